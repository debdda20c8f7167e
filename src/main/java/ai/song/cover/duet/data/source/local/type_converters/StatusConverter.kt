/*
 * Reads a Status back from its stored JSON form with Gson, so null in gives null out; writing uses
 * BaseTypeConverter.fromModel.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.utils.enums.Status
import com.google.gson.Gson

class StatusConverter : BaseTypeConverter<Status>() {

    override fun convertToModel(json: String?): Status? {
        return json?.let {
            Gson().fromJson(json, StatusTypeToken().type)
        }
    }
}
