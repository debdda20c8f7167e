package com.prilario.kit.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

/** [AuthRepository] backed by Firebase Auth; signs in anonymously when no user is signed in. */
abstract class AuthRepositoryImpl : AuthRepository {
    private val firebaseAuth: FirebaseAuth = Firebase.auth

    override suspend fun getUserId(): String? {
        // An existing user is returned directly; anonymous sign-in runs only when nobody is signed
        // in.
        firebaseAuth.currentUser?.uid?.let { return it }
        return try {
            firebaseAuth.signInAnonymously().await().user?.uid
        } catch (_: Exception) {
            // Any sign-in failure becomes null, matching the interface contract.
            null
        }
    }
}
