package ai.song.cover.duet.domain.repository

import ai.song.cover.duet.data.source.model.PrivacyConsentType
import ai.song.cover.duet.data.source.network.responses.my_ledger.MyLedgerResponse
import kotlinx.coroutines.flow.Flow

/**
 * User credit balance and privacy consent state.
 */
interface UserRepository {
    /**
     * Get current credit balance.
     */
    fun getCurrentBalance(): Flow<Int>

    /**
     * Refresh balance.
     */
    suspend fun refreshBalance(): MyLedgerResponse

    /**
     * Get a set of enabled privacy consents.
     */
    suspend fun getEnabledPrivacyConsents(): Set<PrivacyConsentType>

    /**
     * Checks if the user has set privacy consent checkboxes.
     *
     * @return `true` if the user has selected these parameters, `false` otherwise.
     * @see confirmPrivacyConsents
     */
    suspend fun isPrivacyConsentsConfirmed(): Boolean

    /**
     * This function confirms the privacy consents selected by the user.
     *
     * @param consents `Set<PrivacyConsentType>` object containing
     * data from checkboxes of the user's privacy consent selection screen.
     */
    suspend fun confirmPrivacyConsents(consents: Set<PrivacyConsentType>)
}
