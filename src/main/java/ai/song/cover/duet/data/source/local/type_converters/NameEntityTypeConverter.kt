/*
 * Parses stored JSON back into a NameEntity with Gson and passes null through; the inherited
 * fromModel writes it as JSON.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.domain.entities.voices_entity.NameEntity
import com.google.gson.Gson

class NameEntityTypeConverter : BaseTypeConverter<NameEntity>() {

    override fun convertToModel(json: String?): NameEntity? {
        return json?.let {
            Gson().fromJson(json, NameEntityTypeToken().type)
        }
    }
}
