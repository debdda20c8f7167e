/*
 * Reads a stored JSON string back into a CoversEntity with Gson and returns null for a null
 * column; writing goes through the inherited fromModel.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import com.google.gson.Gson

class CoversEntityTypeConverter : BaseTypeConverter<CoversEntity>() {

    override fun convertToModel(json: String?): CoversEntity? {
        return json?.let {
            Gson().fromJson(json, CoversEntityTypeToken().type)
        }
    }
}
