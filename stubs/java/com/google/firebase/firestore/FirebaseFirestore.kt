// Stand-in for Cloud Firestore (com.google.firebase.firestore): documents are kept in memory by path
// ("collection/document[/collection/document...]"), as set() received them; plus the Firebase.firestore extension.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {
    /** Written documents by path, e.g. "fcm_tokens/<uid>" -> {"token": ...}. */
    val documents: MutableMap<String, Any> = ConcurrentHashMap()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    /**
     * Paths are not checked; real Firestore throws IllegalArgumentException on a path with the
     * wrong number of segments.
     */
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    fun set(data: Any): Task<Void> {
        firestore.documents[path] = data
        return Tasks.forResult(null)
    }
}

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
