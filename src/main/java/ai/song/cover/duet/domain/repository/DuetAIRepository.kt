/*
 * Declares the data contract for voices, covers, sharing and the credit ledger. Voice and cover
 * lists come back as Flows that callers collect. One-shot lookups and writes are suspend
 * functions, and several of them return nullable results.
 */
package ai.song.cover.duet.domain.repository

import ai.song.cover.duet.data.source.model.NetworkIsoModel
import ai.song.cover.duet.data.source.network.requests.ResultTypeRequest
import ai.song.cover.duet.data.source.network.responses.ledger.LedgerConfigResponse
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import ai.song.cover.duet.utils.CreationStatus
import android.net.Uri
import kotlinx.coroutines.flow.Flow

interface DuetAIRepository {

    fun getVoices(): Flow<List<VoicesEntity>>
    fun getLocalVoices(): Flow<List<VoicesEntity>>
    fun getCovers(): Flow<List<CoversEntity>>

    suspend fun checkNetworkIso(): NetworkIsoModel?
    suspend fun versionCheck(): Double?

    suspend fun getYoutubeVideo(): Uri?
    suspend fun getVoiceById(voiceId: String): VoicesEntity?

    suspend fun getShareResult(
        id: String,
        videoType: ResultTypeRequest,
        downloadAction: (Uri?) -> Unit,
        shareUrlAction: (String) -> Unit
    )

    //Local Functions
    suspend fun addCover(cover: CoversEntity)
    suspend fun deleteCover(id: String)
    /**
     * The outcome comes back as a CreationStatus value, and duetVoiceId is nullable, so a request
     * may name a single voice.
     */
    suspend fun createCover(
        youtubeUrl: String,
        voiceId: String,
        duetVoiceId: String?,
        email: String,
        notifyIsEnabled: Boolean
    ): CreationStatus

    /**
     * Works with unlockCover, and both are keyed by the same cover id string.
     */
    suspend fun isCoverUnlocked(coverId: String): Boolean
    suspend fun unlockCover(coverId: String)

    // Credit Ledger
    suspend fun getLedgerConfig(): LedgerConfigResponse?
}
