/*
 * Holds a file's Android Uri together with a string id, compared by both.
 */
package ai.song.cover.duet.domain.entities

import android.net.Uri

data class FileEntity(
    val fileId: String,
    val file: Uri
)
