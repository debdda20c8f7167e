/*
 * Resolves a relative file path to a readable Uri. It checks the bundled assets first, then the
 * app's files directory, then downloads the file from Firebase Storage into that directory.
 * fetchFile strips the asset and files-dir prefixes so that each file is keyed by one relative
 * path. It holds a mutex for that path during the whole lookup, so parallel callers share one
 * download. Downloads are retried with doubling delays, and later calls then find the local copy.
 */
package com.prilario.kit.files_data_manager

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageReference
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

open class FileDataManagerRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val storage: StorageReference,
    private val appId: String
) {

    /**
     * Holds one Mutex per normalized relative path, created on first request and kept for the
     * repository's lifetime.
     */
    private val locks = ConcurrentHashMap<String, Mutex>()

    suspend fun fetchInputStream(
        contentResolver: ContentResolver,
        filePath: String
    ): InputStream? {
        // A null Uri from fetchFile yields null without touching the resolver.
        return fetchFile(filePath)?.let {
            try {
                contentResolver.openInputStream(it)
            } catch (e: FileNotFoundException) {
                // If the resolver reports the file missing, the path is read directly from the
                // app's assets instead.
                context.assets?.open(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    suspend fun fetchFile(filePath: String): Uri? {
        // An empty path returns an empty Uri rather than null, skipping the lock.
        if (filePath.isEmpty()) return Uri.parse("")

        val appLocalPath = "${Uri.fromFile(context.filesDir)}/"

        val contentResolverPath = filePath
            .removePrefix("file:///android_asset/")
            .removePrefix(appLocalPath)

        // One lock per path so concurrent requests for the same file don't download it twice
        val lock = locks.getOrPut(contentResolverPath) { Mutex() }
        // A coroutine mutex: a second request for the same path waits for the first one to finish.
        return lock.withLock { try {
            val directory = contentResolverPath.substringBeforeLast("/")
            val fileName = contentResolverPath.substringAfterLast("/")

            // Listing the parent folder tests whether the asset exists without opening it, and an
            // IOException from the listing falls through to the local and remote search.
            if (context.assets.list(directory)?.contains(fileName) == true) {
                Uri.parse("file:///android_asset/$contentResolverPath")
            } else {
                searchFileInDocuments(contentResolverPath)
            }
        } catch (e: IOException) {
            searchFileInDocuments(contentResolverPath)
        } catch (e: Exception) {
            null
        } }
    }

    private suspend fun searchFileInDocuments(filePath: String): Uri? {
        val localFile = File(context.filesDir, filePath)
        if (localFile.exists()) {
            return Uri.fromFile(localFile)
        }

        return downloadFileFromFirebase(filePath)
    }

    private suspend fun downloadFileFromFirebase(filePath: String): Uri? {

        val parentFile = File(
            context.filesDir, filePath.substringBeforeLast('/')
        )
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }

        val file = File(parentFile, filePath.substringAfterLast("/"))

        // The delay doubles before each wait: 2000 ms after the first failure, 4000 after the
        // second, and 8000 after the third before null is returned.
        var delayTime = INITIAL_DELAY
        repeat(MAX_ATTEMPTS) {
            try {
                file.parentFile?.let {
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                }
                // The whole object is loaded into memory, capped at BYTES_DEFAULT_LIMIT bytes, and
                // then written in one pass.
                val data = storage.child(filePath).getBytes(BYTES_DEFAULT_LIMIT).await()
                writeByteArrayToFile(data, file)
                return Uri.fromFile(file)
            } catch (e: StorageException) {
                // Retried after the backoff delay
            } catch (e: IOException) {
                // Retried after the backoff delay
            } catch (e: Exception) {
                // Any other exception ends the search at once, with no retry.
                return null
            }
            delayTime *= 2L
            delay(delayTime)
        }

        return null // Return null after maximum attempts
    }

    private fun writeByteArrayToFile(data: ByteArray, destinationFile: File) {
        FileOutputStream(destinationFile).use { fos ->
            fos.write(data)
        }
    }

    private companion object {
        private const val MAX_ATTEMPTS = 3
        private const val INITIAL_DELAY = 1000L
        private const val BYTES_DEFAULT_LIMIT = 1000000000L
    }
}
