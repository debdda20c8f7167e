/*
 * Holds the NameEntity type that Gson needs for NameEntityTypeConverter.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.domain.entities.voices_entity.NameEntity
import com.google.gson.reflect.TypeToken

class NameEntityTypeToken : TypeToken<NameEntity>()
