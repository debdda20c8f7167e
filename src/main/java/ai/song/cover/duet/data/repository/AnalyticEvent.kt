/*
 * Defines the analytics events the app reports, each as a named type that passes a map of
 * attribute names to values to the AnalyticEvents base class. Events with no details are singleton
 * objects. Events with details are data classes that build their map from constructor properties,
 * so events built from equal inputs are equal.
 */
package ai.song.cover.duet.data.repository

import com.prilario.kit.analytics.AnalyticEvents

/**
 * The attributes parameter defaults to an empty map, so every object event below sends no
 * attributes.
 */
sealed class AnalyticEvent(
    attributes: Map<String, Any?> = emptyMap()
) : AnalyticEvents(attributes) {

    // App launch and onboarding
    data class AppLaunchedWithAnomality(
        val adaptyFetched: Boolean,
        val firebaseFetched: Boolean,
        val timeElapsed: Long,
    ) : AnalyticEvents(
        mapOf(
            "adapty_fetched" to adaptyFetched,
            "firebase_fetched" to firebaseFetched,
            "time_elapsed" to timeElapsed
        )
    )

    object OnboardingAppeared : AnalyticEvent()

    object OnboardingPurchaseIntended : AnalyticEvent()

    object OnboardingDismissed : AnalyticEvent()

    object OnboardingPaywallShown : AnalyticEvent()

    // Paywall shared events
    data class PurchaseIntended(
        val paywallId: String,
    ) : AnalyticEvent(
            mapOf("paywall_id" to paywallId)
        )

    /**
     * PurchaseTapped and Purchased use the same two keys, product_id and paywall_id. The key
     * strings are fixed here, so renaming one changes what gets recorded under that event.
     */
    data class PurchaseTapped(
        val productId: String,
        val paywallId: String,
    ) : AnalyticEvent(
        mapOf(
            "product_id" to productId,
            "paywall_id" to paywallId
        )
    )

    data class Purchased(
        val productId: String,
        val paywallId: String,
    ) : AnalyticEvent(
        mapOf(
            "product_id" to productId,
            "paywall_id" to paywallId
        )
    )

    /**
     * This uses the paywall_id key, the same one PurchaseIntended uses.
     */
    data class PolymorphicSubscriptionShown(
        val paywallId: String,
    ) : AnalyticEvent(
            mapOf("paywall_id" to paywallId)
        )

    object PurchaseDisrupted : AnalyticEvent()

    // Cover creation flow
    object MoreTapped : AnalyticEvent()

    object CreateCoverTapped : AnalyticEvent()

    data class CoverCreationStepShown(
        val step: String,
    ) : AnalyticEvents(
            mapOf("step" to step)
        )

    object NoCreditsLeft : AnalyticEvent()

    /**
     * The Boolean is stored under the key "enabled", not under the property name.
     */
    data class CoverNotificationSettingChanged(
        val isEnabled: Boolean,
    ) : AnalyticEvents(
            mapOf("enabled" to isEnabled)
        )

    object CoverCreationCanceled : AnalyticEvent()

    object ApplySampleLinkTapped : AnalyticEvent()

    object OutputSaved : AnalyticEvent()

    // Sharing
    object ShareCoverTapped : AnalyticEvent()

    /**
     * Each share target is its own object with no attributes, so a new platform needs a new
     * object.
     */
    object ShareRedditIconTapped : AnalyticEvent()

    object ShareInstagramIconTapped : AnalyticEvent()

    object ShareTiktokIconTapped : AnalyticEvent()

    object ShareWhatsappIconTapped : AnalyticEvent()

    object ShareLinkCopied : AnalyticEvent()

    // Create a new cover screen
    data class MusicLinkPasted(
        val source: String,
    ) : AnalyticEvents(
            mapOf("source" to source)
        )

    object SingerRandomized : AnalyticEvent()

    /**
     * These keys are camelCase, unlike the snake_case keys elsewhere. Because selectedSingers is a
     * single String, a list of singers must be joined into it first.
     */
    data class SingerSelectionCompleted(
        val numberOfSingers: Int,
        val selectedSingers: String,
    ) : AnalyticEvents(
            mapOf("numberOfSingers" to numberOfSingers, "selectedSingers" to selectedSingers)
        )

    /**
     * The slag value is stored under the key "singer_selected".
     */
    data class SingerSelected(
        val slag: String,
    ) : AnalyticEvents(
            mapOf("singer_selected" to slag)
        )

    object SingerListViewTapped : AnalyticEvent()

    object SingerAvatarTapped : AnalyticEvent()

    object ChangedSingerSorting : AnalyticEvent()

    // Generic
    object GenericPaywallShown : AnalyticEvent()

    object NewCoverTapped : AnalyticEvent()
}
