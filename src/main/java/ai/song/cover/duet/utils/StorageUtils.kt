/*
 * Turns Firebase Storage's callback-based download into a suspend call that returns a child file's
 * bytes.
 */
package ai.song.cover.duet.utils

import com.google.firebase.storage.StorageReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object StorageUtils {
    suspend fun StorageReference.getFileByteArrayFromFirebaseStorage(
        location: String
    ): ByteArray {
        // Suspends until the completion listener fires; nothing cancels the download if the caller
        // is cancelled.
        return suspendCoroutine { continuation ->
            child(location)
                .getBytes(1000000000)
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        continuation.resume(it.result)
                    } else {
                        // Any failure resumes with a new Exception that has no message or cause.
                        continuation.resumeWithException(Exception())
                    }
                }
        }
    }
}
