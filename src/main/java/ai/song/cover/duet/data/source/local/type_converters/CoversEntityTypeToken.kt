/*
 * Captures the CoversEntity type for Gson deserialization in CoversEntityTypeConverter.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import com.google.gson.reflect.TypeToken

class CoversEntityTypeToken : TypeToken<CoversEntity>()
