/*
 * Rebuilds a SourceEntity from its stored JSON column with Gson and returns null for null text;
 * the base class serializes on write.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.domain.entities.cover_creation_entity.SourceEntity
import com.google.gson.Gson

class SourceResponseConverter : BaseTypeConverter<SourceEntity>() {

    override fun convertToModel(json: String?): SourceEntity? {
        return json?.let {
            Gson().fromJson(json, SourceResponseTypeToken().type)
        }
    }
}
