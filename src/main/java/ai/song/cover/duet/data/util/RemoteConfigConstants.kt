/*
 * Compile-time string keys for looking up remote configuration values, grouped in one object.
 */
package ai.song.cover.duet.data.util

object RemoteConfigConstants {
    const val RATING_REMOTE_CONFIG = "ratingRemoteConfig"
    const val DUET_SINGERS_REMOTE_CONFIG = "duetSingersRemoteConfig"
    const val TAB_BAR_ITEMS_REMOTE_CONFIG = "tabBarItemsRemoteConfig"
    /**
     * The value drops the RemoteConfig suffix; lookups use this exact string, not the constant's
     * name.
     */
    const val AND_SHOW_EMAIL_REMOTE_CONFIG = "andShowEmail"
    const val AND_LAUNCH_RATING_REMOTE_CONFIG = "andLaunchRatingRemoteConfig"
    const val VOICE_TAGS_REMOTE_CONFIG = "androidVoiceTagsRemoteConfig"
    const val LEDGER_CONFIG_REMOTE_CONFIG = "ledgerConfigRemoteConfig"
}
