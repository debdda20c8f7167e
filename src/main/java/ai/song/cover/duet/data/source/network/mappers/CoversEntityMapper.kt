/*
 * Maps a nullable list of network cover responses into domain cover entities, one entity per
 * response in the same order. Every missing field is replaced by a default: empty strings for
 * text, 0 for eta and Status.PROCESSING for status, so the resulting entities never carry nulls
 * from the response.
 */
package ai.song.cover.duet.data.source.network.mappers

import ai.song.cover.duet.data.source.network.responses.covers_response.CoversResponse
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import ai.song.cover.duet.domain.entities.cover_creation_entity.ResultEntity
import ai.song.cover.duet.domain.entities.cover_creation_entity.SourceEntity
import ai.song.cover.duet.utils.enums.Status
import com.prilario.kit.model.BaseMapper

class CoversEntityMapper : BaseMapper<List<CoversResponse>?, List<CoversEntity>>() {

    /**
     * A null input list yields an empty list rather than null, and duplicate responses are passed
     * through as separate entities.
     */
    override fun mapFrom(data: List<CoversResponse>?): List<CoversEntity> {
        val covers = mutableListOf<CoversEntity>()
        data?.let {
            // A response without a result object still produces an entity, with eta 0 and status
            // PROCESSING, so it is never dropped.
            it.forEach { response ->
                val cover = CoversEntity(
                    id = response.id ?: "",
                    result = ResultEntity(
                        eta = response.result?.eta ?: 0,
                        status = response.result?.status ?: Status.PROCESSING
                    ),
                    source = SourceEntity (
                        author = response.source?.author ?: "",
                        thumbnail = response.source?.thumbnail ?: "",
                        thumbnail2 = response.source?.thumbnail ?: "",
                        title = response.source?.title ?: ""
                    ),
                    voiceId = response.voiceId ?: "",
                    duetVoiceId = response.duetVoiceId ?: "",
                    false
                )

                covers.add(cover)
            }
        }
        return covers
    }
}
