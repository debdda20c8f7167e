// Stand-in for Firebase Storage (com.google.firebase.storage): the object at path "a/b.png" is the file
// ${stubs.dir}/data/storage/a/b.png (system property stubs.dir); a missing file fails with StorageException.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseStorage private constructor() {
    val reference: StorageReference
        get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(val path: String) {
    fun child(pathString: String) =
        StorageReference(listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> {
        val file = System.getProperty("stubs.dir")?.let { File(it, "data/storage/$path") }
        return try {
            when {
                file == null || !file.isFile -> Tasks.forException(StorageException("Object does not exist at location: $path"))
                file.length() > maxDownloadSizeBytes -> Tasks.forException(StorageException("The maximum allowed size was exceeded: $path"))
                else -> Tasks.forResult(file.readBytes())
            }
        } catch (e: Exception) {
            Tasks.forException(StorageException("Could not read $path: $e"))
        }
    }
}

/**
 * This carries only a message, unlike the real StorageException, which also gives an error code
 * such as ERROR_OBJECT_NOT_FOUND.
 */
class StorageException(message: String) : Exception(message)
