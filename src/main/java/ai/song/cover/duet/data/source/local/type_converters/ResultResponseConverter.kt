/*
 * Turns the JSON text of a covers column back into a ResultEntity via Gson and keeps null as null;
 * storing uses the inherited fromModel.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.domain.entities.cover_creation_entity.ResultEntity
import com.google.gson.Gson

class ResultResponseConverter : BaseTypeConverter<ResultEntity>() {

    override fun convertToModel(json: String?): ResultEntity? {
        return json?.let {
            Gson().fromJson(json, ResultResponseTypeToken().type)
        }
    }
}
