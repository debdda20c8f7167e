package ai.song.cover.duet.domain.repository

import ai.song.cover.duet.utils.enums.ShareOptions
import android.net.Uri

/**
 * Repository for video export operations.
 */
interface ExportRepository {
    /**
     * Saves video to device gallery.
     * @param videoUri URI of the video to save
     * @return true if save was successful
     */
    suspend fun saveVideoToGallery(videoUri: Uri): Boolean

    /**
     * Gets list of social media apps installed on device.
     * @return list of available share options
     */
    fun getOnlyInstalledApplications(): List<ShareOptions>
}
