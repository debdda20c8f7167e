/*
 * Copies a video into the device's shared Movies collection and reports which share targets are
 * installed. saveVideoToGallery runs on the IO dispatcher, builds a unique file name and inserts a
 * MediaStore row. It then has saveVideoToFile copy the bytes from the source Uri into that row
 * through the ContentResolver. getOnlyInstalledApplications filters the ShareOptions entries
 * through isAppInstalled, which asks PackageManager about each package name.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.domain.repository.ExportRepository
import ai.song.cover.duet.utils.enums.ShareOptions
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ExportRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val coroutineDispatchers: CoroutineDispatchersProvider,
) : ExportRepository {

    /**
     * Enum order is kept; entries whose package lookup fails are dropped, so the list can be
     * empty.
     */
    override fun getOnlyInstalledApplications(): List<ShareOptions> {
        return ShareOptions.entries.filter {
            isAppInstalled(it.packageName)
        }
    }

    override suspend fun saveVideoToGallery(videoUri: Uri): Boolean {
        return withContext(coroutineDispatchers.io) {
            // Millis plus a random UUID keeps names distinct even for two saves in the same
            // millisecond, giving names such as DuetAi_<millis>_<uuid>.mp4.
            val fileName = "DuetAi_${System.currentTimeMillis()}_${UUID.randomUUID()}.mp4"
            val resolver: ContentResolver = context.contentResolver
            var savedUri: Uri? = null

            // Above P means API 29 and later, where MediaStore supports RELATIVE_PATH and
            // IS_PENDING.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                    // IS_PENDING 1 hides the new row from other apps while its bytes are still
                    // being written.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                savedUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                savedUri?.let { uri ->
                    saveVideoToFile(videoUri, uri)
                    // Clearing first makes the update touch only IS_PENDING, which is set to 0 so
                    // the finished video becomes visible.
                    contentValues.apply {
                        clear()
                        put(MediaStore.MediaColumns.IS_PENDING, 0)
                    }
                    resolver.update(uri, contentValues, null, null)
                }
            } else {
                val videoFile =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString(), fileName)
                val contentValues = ContentValues().apply {
                    // On older API levels the _data column names the absolute target file
                    // directly, in place of a relative path.
                    put("_data", videoFile.absolutePath)
                }

                savedUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                savedUri?.let { uri ->
                    saveVideoToFile(videoUri, uri)
                    contentValues.clear()
                }
            }

            // true means a MediaStore row was inserted; the outcome of the copy step does not
            // change this value.
            return@withContext savedUri != null
        }
    }

    private fun saveVideoToFile(videoUri: Uri, fileUri: Uri) {
        val resolver: ContentResolver = context.contentResolver
        // If either stream cannot be opened, the copy is skipped without error; use closes both
        // streams even when copyTo throws.
        resolver.openOutputStream(fileUri)?.use { os ->
            resolver.openInputStream(videoUri)?.use { videoResult ->
                videoResult.copyTo(os)
            }
        }
    }

    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }
}
