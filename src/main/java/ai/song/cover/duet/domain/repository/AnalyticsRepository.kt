/*
 * Declares the analytics contract on top of IBaseAnalyticsRepository, with one method per user
 * action or screen event. Each method takes only the values that event carries, such as a source
 * string, a paywall or product id, a count or a flag. The interface holds no state and fixes no
 * order of calls, so callers invoke each method when its event happens.
 */
package ai.song.cover.duet.domain.repository

import com.prilario.kit.analytics.IBaseAnalyticsRepository

interface AnalyticsRepository : IBaseAnalyticsRepository {

    fun musicLinkPasted(source: String)
    fun singerAvatarTapped()
    fun singerSelected(slag: String)
    fun singerSelectionCompleted(numberOfSingers: Int, selectedSingers: String)
    fun createCoverTapped()
    fun noCreditsLeft()
    fun changedSingerSorting()
    fun singerListViewTapped()
    fun outputSaved()
    fun polymorphicSubscriptionShown(paywallId: String)

    /**
     * Takes two fetch flags and an elapsed time as a Long; this signature does not fix the unit of
     * timeElapsed.
     */
    fun appLaunchedWithAnomality(
        adaptyFetched: Boolean,
        firebaseFetched: Boolean,
        timeElapsed: Long
    )

    fun moreTapped()
    fun shareLinkCopied()
    fun applySampleLinkTapped()
    fun shareCoverTapped()
    fun shareWhatsappIconTapped()
    fun shareInstagramIconTapped()
    fun shareTiktokIconTapped()
    fun shareRedditIconTapped()
    fun coverNotificationSettingChanged(isEnabled: Boolean)
    fun newCoverTapped()
    fun singerRandomized()
    fun coverCreationCanceled()
    fun coverCreationStepShown(step: String)

    // Revenue Event
    fun onPurchaseTapped(productId: String, paywallId: String)
    fun onPurchased(productId: String, paywallId: String)
    fun onPurchaseDisrupted()
    fun purchaseIntended(paywallId: String)

    // Onboarding Event
    fun onBoardingAppeared()
    fun onBoardingDismissed()
    fun onboardingPaywallShown()
    fun onboardingPurchaseIntended()

    // Generic Paywall
    fun genericPaywallShown()
}
