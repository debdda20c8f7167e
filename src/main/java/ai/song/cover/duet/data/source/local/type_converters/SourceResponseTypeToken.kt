/*
 * Gives Gson the SourceEntity type used by SourceResponseConverter.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.domain.entities.cover_creation_entity.SourceEntity
import com.google.gson.reflect.TypeToken

class SourceResponseTypeToken : TypeToken<SourceEntity>()
