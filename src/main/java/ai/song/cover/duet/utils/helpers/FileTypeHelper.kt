/*
 * Classifies a URI by the suffix of its path, and the match is case-sensitive: "/clip.MP4" gives
 * UNKNOWN, and so does a null URI or a null path.
 */
package ai.song.cover.duet.utils.helpers

import ai.song.cover.duet.utils.enums.FileType
import android.net.Uri

fun determineFileType(uri: Uri?): FileType {
	return when {
		uri?.path.orEmpty().endsWith(".png") -> FileType.IMAGE
		uri?.path.orEmpty().endsWith(".jpg") -> FileType.IMAGE
		uri?.path.orEmpty().endsWith(".jpeg") -> FileType.IMAGE
		uri?.path.orEmpty().endsWith(".webp") -> FileType.IMAGE
		uri?.path.orEmpty().endsWith(".json") -> FileType.LOTTIE
		uri?.path.orEmpty().endsWith(".mp4") -> FileType.VIDEO
		else -> FileType.UNKNOWN
	}
}
