/*
 * Manages the user's balance and privacy consent choices, backed by local preferences and the
 * ledger API. The balance is read as a Flow from storage and refreshed by fetching the ledger and
 * saving its balance. Consent confirmation first applies the choices to Firebase Analytics consent
 * and then persists them locally.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.data.source.local.PrefsStorage
import ai.song.cover.duet.data.source.model.PrivacyConsentType
import ai.song.cover.duet.data.source.network.api.DuetAIApi
import ai.song.cover.duet.data.source.network.responses.my_ledger.MyLedgerResponse
import ai.song.cover.duet.domain.repository.UserRepository

import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val storage: PrefsStorage,
    private val duetAIApi: DuetAIApi
) : UserRepository {

    override fun getCurrentBalance(): Flow<Int> = storage.getCurrentBalance()

    /**
     * If getMyLedger throws, nothing is stored and the exception reaches the caller; on success
     * the balance is saved before the response is returned.
     */
    override suspend fun refreshBalance(): MyLedgerResponse {
        return duetAIApi.getMyLedger().also {
            storage.setCurrentBalance(it.balance)
        }
    }

    override suspend fun getEnabledPrivacyConsents(): Set<PrivacyConsentType> = storage.getEnabledPrivacyConsents()

    override suspend fun isPrivacyConsentsConfirmed(): Boolean = storage.isPrivacyConsentsConfirmed()

    override suspend fun confirmPrivacyConsents(consents: Set<PrivacyConsentType>) {
        // Performance controls analytics storage only, while Targeting controls all three
        // ad-related signals. For example, {Performance} grants analytics storage and denies ad
        // storage, ad user data and ad personalization, and an empty set denies all four.
        val performance = if(consents.contains(PrivacyConsentType.Performance)) FirebaseAnalytics.ConsentStatus.GRANTED
        else FirebaseAnalytics.ConsentStatus.DENIED

        val targeting = if(consents.contains(PrivacyConsentType.Targeting)) FirebaseAnalytics.ConsentStatus.GRANTED
        else FirebaseAnalytics.ConsentStatus.DENIED

        Firebase.analytics.setConsent(
            ConsentBuilder().apply {
                analyticsStorage = performance
                adStorage = targeting
                adUserData = targeting
                adPersonalization = targeting
            }.asMap()
        )

        // Persisted only after setConsent returns, so the stored choices match those already
        // applied to analytics.
        storage.confirmPrivacyConsents(consents)
    }
}
