/*
 * Holds app-wide build flags, web page addresses and an intent extra key in one object.
 */
package ai.song.cover.duet.utils

object Constants {

    /**
     * Unlike isRelease, isDebug is a plain val, so it cannot be used where a compile-time constant
     * is required.
     */
    val isDebug: Boolean = false

    const val isRelease = true

    const val GOOGLE_PLAY_APP_PAGE_URL = "https://play.google.com/store/apps/details?id=ai.song.cover.duet"
    const val IS_FROM_SETTINGS = "is_from_settings"
    const val PRIVACY_URL = "https://vendor.example/privacy"
    const val TERMS_URL = "https://vendor.example/terms"
    const val SUBSCRIPTION_URL = "https://vendor.example/subscription"

    const val CHECK_NETWORK_ISO = "https://iso-check.example/json"
    const val VERSION_CHECK_URL = "https://updates.example/"
}
