/*
 * Maps a nullable list of network voice responses into domain voice entities, one per response in
 * the same order, filling each missing field with a default so no nulls reach the domain layer.
 */
package ai.song.cover.duet.data.source.network.mappers

import ai.song.cover.duet.data.source.network.responses.voices_response.VoicesResponse
import ai.song.cover.duet.domain.entities.voices_entity.NameEntity
import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import com.prilario.kit.model.BaseMapper

class VoicesEntityMapper : BaseMapper<List<VoicesResponse>?, List<VoicesEntity>>() {

    /**
     * A null input gives an empty list, and a missing tag list becomes an empty list.
     */
    override fun mapFrom(data: List<VoicesResponse>?): List<VoicesEntity> {
        val voices = mutableListOf<VoicesEntity>()
        data?.let {
            // Only the en value of the response name is kept, and a voice whose premium flag is
            // absent counts as not premium.
            it.forEach { response ->
                val voice = VoicesEntity(
                    id = response.id ?: "",
                    name = NameEntity(response.name?.en ?: ""),
                    thumbnail = response.thumbnail ?: "",
                    type = response.type ?: "",
                    tags = response.tags ?: emptyList(),
                    isPremiumVoice = response.isPremiumVoice ?: false
                )

                voices.add(voice)
            }
        }
        return voices
    }
}
