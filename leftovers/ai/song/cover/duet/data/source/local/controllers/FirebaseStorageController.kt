/*
 * Resolves a Firebase Storage path to a file in app-private storage, using the Room files table as
 * a cache index. A lookup by a path-derived id comes first, and only on a miss are the bytes
 * downloaded, written to disk and recorded.
 */
package ai.song.cover.duet.data.source.local.controllers

import ai.song.cover.duet.data.source.local.dao.FilesDao
import ai.song.cover.duet.data.source.local.db.FilesDatabase
import ai.song.cover.duet.domain.entities.FileEntity
import android.content.Context
import android.net.Uri
import com.google.firebase.storage.StorageReference
import com.prilario.kit.utils.StorageUtils

class FirebaseStorageController(
    val context: Context,
    filesDatabase: FilesDatabase,
    private val storageReference: StorageReference
) {

    private val filesDao = filesDatabase.filesDao()

    // Returns the cached entry, or downloads the file into app storage and caches it (Uri.EMPTY, not cached, on failure).
    suspend fun getImageFromPath(path: String): FileEntity {
        // Slashes become dashes so the id works both as a flat private file name and as the cache
        // key; for example, "covers/a.png" becomes "covers-a.png".
        val imageId = path.replace("/", "-")
        if (filesDao.fileExists(imageId)) {
            return filesDao.getFile(imageId)
        } else {
            val imageUri =
                try {
                    // MODE_PRIVATE overwrites any file of that name, and use closes the stream
                    // even when the download throws.
                    context.openFileOutput(imageId, Context.MODE_PRIVATE)
                        .use { os ->
                            os.write(
                                ai.song.cover.duet.utils.StorageUtils.getFileByteArrayFromFirebaseStorage(
                                    storageReference,
                                    path
                                )
                            )
                        }
                    StorageUtils.getFileUri(context, imageId)
                } catch (e: Exception) {
                    // A failed download is not cached below, so a later call retries it.
                    Uri.EMPTY
                }
            val fileEntity = FileEntity(
                imageId,
                imageUri
            )
            // REPLACE in insertFile overwrites any row that already has this id.
            if (imageUri != Uri.EMPTY) filesDao.insertFile(fileEntity)
            return fileEntity
        }
    }
}
