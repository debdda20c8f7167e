/*
 * Lists the three screens the app can open on at start.
 */
package ai.song.cover.duet.ui.presentation.splash

enum class StartScreenType {
    PrivacyConsent, Onboarding, Main
}
