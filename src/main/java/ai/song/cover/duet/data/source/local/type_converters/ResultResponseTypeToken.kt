/*
 * Supplies the ResultEntity type to Gson inside ResultResponseConverter.
 */
package ai.song.cover.duet.data.source.local.type_converters

import ai.song.cover.duet.domain.entities.cover_creation_entity.ResultEntity
import com.google.gson.reflect.TypeToken

class ResultResponseTypeToken : TypeToken<ResultEntity>()
