/*
 * Stores a string list as one comma-joined TEXT value and splits it back on commas, trimming each
 * item, so ["a", " b"] round-trips as ["a", "b"].
 */
package ai.song.cover.duet.data.source.local.type_converters

import androidx.room.TypeConverter

class ListStringConverter {
    @TypeConverter
    fun fromString(value: String?): List<String>? {
        return value?.split(",")?.map { it.trim() }
    }

    @TypeConverter
    fun listToString(list: List<String>?): String? {
        return list?.joinToString(",")
    }
}
