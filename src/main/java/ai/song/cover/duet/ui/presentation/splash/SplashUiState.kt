/*
 * Holds the splash screen's UI state, a next start screen that may be null.
 */
package ai.song.cover.duet.ui.presentation.splash

data class SplashUiState(
    val nextStartScreen: StartScreenType?
)
