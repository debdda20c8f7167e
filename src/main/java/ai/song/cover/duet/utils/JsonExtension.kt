/*
 * Serializes a value to JSON and parses JSON back, both with Gson.
 */
package ai.song.cover.duet.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A null receiver gives an empty string instead of Gson's null literal.
 */
inline fun <T> T.toJson(): String {
    return if (this == null) ""
    else Gson().toJson(this)
}

inline fun <reified T> String.toDataClass(): T {
    // The reified T lets TypeToken keep generic arguments, such as a list's element type.
    val type = object : TypeToken<T>() {}.type
    return Gson().fromJson(this, type)
}
