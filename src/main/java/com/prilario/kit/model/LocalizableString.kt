/*
 * Wraps text that is either a localization key or a per-language map decoded from JSON.
 * localizedString treats rawValue as a key and resolves it through LokaliseResources, falling back
 * to the raw text. The Moshi adapter takes rawValue from a language map or a plain string and
 * remembers which form it read, so toJson writes the same shape back.
 */
package com.prilario.kit.model

import android.content.Context
import com.lokalise.sdk.LokaliseResources
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import timber.log.Timber
import java.util.Locale

data class LocalizableString(
    val rawValue: String,
) {

    /**
     * The adapter sets only one of these, and that choice decides what toJson writes; as
     * non-constructor properties they are ignored by equals and hashCode.
     */
    private var dictionaryValue: Map<String, String>? = null
    private var singleValue: String? = null

    fun localizedString(context: Context): String {
        return try {
            val localeResources = LokaliseResources(context)
            val value = localeResources.getString(rawValue)
            return value ?: rawValue
        } catch (e: Exception ) {
            Timber.e(e, "Can't get value for lokaliseKey=$rawValue")
            rawValue
        }
    }

    companion object {
        val adapter = object : JsonAdapter<LocalizableString?>() {
            @FromJson
            override fun fromJson(reader: JsonReader): LocalizableString? {
                val moshi = Moshi.Builder().build()
                return try {
                    (moshi.adapter(Map::class.java).fromJson(reader) as Map<String, String>?)?.let {
                        // Uses the device language entry, then English, then a fixed literal; for
                        // example {"en":"Hi"} on a German device yields Hi.
                        val value = it[Locale.getDefault().language] ?: it["en"] ?: "M/T"
                        LocalizableString(value).apply {
                            dictionaryValue = it
                        }
                    }
                } catch (e: Exception) {
                    moshi.adapter(String::class.java).fromJson(reader)?.let {
                        LocalizableString(it).apply {
                            singleValue = it
                        }
                    }
                }
            }

            @ToJson
            override fun toJson(writer: JsonWriter, value: LocalizableString?) {
                val moshi = Moshi.Builder().build()
                value?.dictionaryValue?.let {
                    moshi.adapter(Map::class.java).toJson(writer, it)
                } ?: moshi.adapter(String::class.java).toJson(writer, value?.singleValue)
            }
        }
    }
}
