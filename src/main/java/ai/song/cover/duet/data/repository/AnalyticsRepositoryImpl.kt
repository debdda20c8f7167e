/*
 * Implements the app's AnalyticsRepository by turning each user or app action into an
 * AnalyticEvent value and handing it to logEvent, which is inherited from BaseAnalyticsRepository.
 * The base class receives the application Context at construction. Every event method is a
 * one-line translation: actions without arguments map to object events, and actions with arguments
 * pass them straight into the event's constructor unchanged. No state is kept here beyond the
 * context, so these calls may come in any order.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.domain.repository.AnalyticsRepository
import android.content.Context
import com.prilario.kit.analytics.BaseAnalyticsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AnalyticsRepositoryImpl @Inject constructor(@ApplicationContext private val context: Context) : BaseAnalyticsRepository(context), AnalyticsRepository {

    /**
     * Returns the same fixed string on every call; nothing in this class reads it, so how it is
     * used lies with the base class.
     */
    override fun getMixPanelKey(): String =
        "YOUR_MIXPANEL_TOKEN"

    /**
     * Adds no behaviour of its own and passes uid on to the inherited implementation as given.
     */
    override fun setUserId(uid: String) {
        super.setUserId(uid)
    }

    override fun singerAvatarTapped() {
        logEvent(AnalyticEvent.SingerAvatarTapped)
    }

    override fun singerListViewTapped() {
        logEvent(AnalyticEvent.SingerListViewTapped)
    }

    override fun singerRandomized() {
        logEvent(AnalyticEvent.SingerRandomized)
    }

    override fun changedSingerSorting() {
        logEvent(AnalyticEvent.ChangedSingerSorting)
    }

    /**
     * Both values go into the event unchanged; selectedSingers is already a single String, so any
     * joining of names into it happens in the caller.
     */
    override fun singerSelectionCompleted(numberOfSingers: Int, selectedSingers: String) {
        logEvent(AnalyticEvent.SingerSelectionCompleted(numberOfSingers, selectedSingers))
    }

    override fun newCoverTapped() {
        logEvent(AnalyticEvent.NewCoverTapped)
    }

    override fun shareCoverTapped() {
        logEvent(AnalyticEvent.ShareCoverTapped)
    }

    override fun shareLinkCopied() {
        logEvent(AnalyticEvent.ShareLinkCopied)
    }

    override fun shareInstagramIconTapped() {
        logEvent(AnalyticEvent.ShareInstagramIconTapped)
    }

    override fun shareTiktokIconTapped() {
        logEvent(AnalyticEvent.ShareTiktokIconTapped)
    }

    override fun shareWhatsappIconTapped() {
        logEvent(AnalyticEvent.ShareWhatsappIconTapped)
    }

    override fun shareRedditIconTapped() {
        logEvent(AnalyticEvent.ShareRedditIconTapped)
    }

    override fun outputSaved() {
        logEvent(AnalyticEvent.OutputSaved)
    }

    override fun moreTapped() {
        logEvent(AnalyticEvent.MoreTapped)
    }

    override fun noCreditsLeft() {
        logEvent(AnalyticEvent.NoCreditsLeft)
    }

    override fun coverCreationCanceled() {
        logEvent(AnalyticEvent.CoverCreationCanceled)
    }

    /**
     * The source string is logged exactly as the caller provides it, with no validation or
     * normalising here.
     */
    override fun musicLinkPasted(source: String) {
        logEvent(AnalyticEvent.MusicLinkPasted(source))
    }

    override fun applySampleLinkTapped() {
        logEvent(AnalyticEvent.ApplySampleLinkTapped)
    }

    override fun coverCreationStepShown(step: String) {
        logEvent(AnalyticEvent.CoverCreationStepShown(step))
    }

    /**
     * slag is passed into the event unchanged.
     */
    override fun singerSelected(slag: String) {
        logEvent(AnalyticEvent.SingerSelected(slag))
    }

    override fun coverNotificationSettingChanged(isEnabled: Boolean) {
        logEvent(AnalyticEvent.CoverNotificationSettingChanged(isEnabled))
    }

    override fun createCoverTapped() {
        logEvent(AnalyticEvent.CreateCoverTapped)
    }

    /**
     * The method name has an on prefix, but the event it logs is PurchaseDisrupted.
     */
    override fun onPurchaseDisrupted() {
        logEvent(AnalyticEvent.PurchaseDisrupted)
    }

    override fun polymorphicSubscriptionShown(paywallId: String) {
        logEvent(AnalyticEvent.PolymorphicSubscriptionShown(paywallId))
    }

    override fun onboardingPurchaseIntended() {
        logEvent(AnalyticEvent.OnboardingPurchaseIntended)
    }

    override fun genericPaywallShown() {
        logEvent(AnalyticEvent.GenericPaywallShown)
    }

    override fun onboardingPaywallShown() {
        logEvent(AnalyticEvent.OnboardingPaywallShown)
    }

    /**
     * productId and paywallId keep the same order here as in onPurchased, so the tap event and the
     * purchase event for one offer carry matching fields.
     */
    override fun onPurchaseTapped(productId: String, paywallId: String) {
        logEvent(AnalyticEvent.PurchaseTapped(productId, paywallId))
    }

    override fun onPurchased(productId: String, paywallId: String) {
        logEvent(AnalyticEvent.Purchased(productId, paywallId))
    }

    /**
     * The method is spelled onBoarding, while the event it logs is OnboardingDismissed.
     */
    override fun onBoardingDismissed() {
        logEvent(AnalyticEvent.OnboardingDismissed)
    }

    override fun onBoardingAppeared() {
        logEvent(AnalyticEvent.OnboardingAppeared)
    }

    /**
     * The two fetch flags and the elapsed time are logged together in one event; timeElapsed is
     * not converted, so its unit is whatever the caller measured.
     */
    override fun appLaunchedWithAnomality(adaptyFetched: Boolean, firebaseFetched: Boolean, timeElapsed: Long) {
        logEvent(AnalyticEvent.AppLaunchedWithAnomality(adaptyFetched, firebaseFetched, timeElapsed))
    }

    override fun purchaseIntended(paywallId: String) {
        logEvent(AnalyticEvent.PurchaseIntended(paywallId))
    }
}
