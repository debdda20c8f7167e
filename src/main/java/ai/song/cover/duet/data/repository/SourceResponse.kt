/*
 * Builds the SourceEntity shown for a cover: a comma-joined label of the two singers' names, an
 * image location for each voice, and the title of the cover's source. Images are fetched through
 * fileDataManagerRepository, except for the original and random singer ids, which get an empty
 * string instead.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.R
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import ai.song.cover.duet.domain.entities.cover_creation_entity.SourceEntity
import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import android.content.Context
import com.prilario.kit.files_data_manager.FileDataManagerRepository

suspend fun fetchSourceResponse(
    normalVoice: VoicesEntity?,
    duetVoice: VoicesEntity?,
    context: Context,
    fileDataManagerRepository: FileDataManagerRepository,
    localCover: CoversEntity,
): SourceEntity {
    // Only the duet voice falls back to the localized original-singer label when it is null; the
    // normal voice's name has no fallback.
    val singersNames = "${normalVoice?.name?.en}, ${duetVoice?.name?.en ?: context.getString(R.string.original_singer)}"
    // The original and random singers have no thumbnail to fetch
    val singerImage = if (normalVoice?.id == "original_singer" || normalVoice?.id == "random_singer") {
        ""
    } else {
        // A null voice does not match the ids checked above, so it reaches fetchFile with an empty
        // path; the result is stored as its toString().
        fileDataManagerRepository.fetchFile(normalVoice?.thumbnail.orEmpty()).toString()
    }
    val duetImage = if (duetVoice?.id == "original_singer" || duetVoice?.id == "random_singer") {
        ""
    } else {
        fileDataManagerRepository.fetchFile(duetVoice?.thumbnail.orEmpty()).toString()
    }
    val sourceName = localCover.source.title
    return SourceEntity(singersNames, singerImage, duetImage, sourceName)
}
