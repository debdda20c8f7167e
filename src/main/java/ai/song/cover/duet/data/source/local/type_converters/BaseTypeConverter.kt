/*
 * Room converter base: fromModel stores a value as JSON via toJson, and toModel defers parsing to
 * the subclass's convertToModel.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.utils.toJson
import androidx.room.TypeConverter

abstract class BaseTypeConverter<T> {

    abstract fun convertToModel(json: String?): T?

    @TypeConverter
    fun fromModel(value: T): String {
        return value.toJson()
    }

    @TypeConverter
    fun toModel(value: String?): T? {
        return convertToModel(value)
    }
}
