// Stand-in for Firebase core (com.google.firebase: FirebaseApp, the Firebase entry point, FirebaseNetworkException).
// Google's services can't be had here; FirebaseApp only keeps the application context for the other stand-ins.
package com.google.firebase

import android.content.Context

/** Entry point that the ktx extensions (Firebase.firestore) hang on. */
object Firebase

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile private var default: FirebaseApp? = null

        /** Called by FirebaseInitProvider when the app starts, as the real SDK initialises itself. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext ?: context).also { default = it }

        /** The kept app; if the provider did not run, one made from the running Application; else null. */
        internal fun appOrNull(): FirebaseApp? = default ?: try {
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?)
                ?.let { initializeApp(it) }
        } catch (e: Exception) {
            null
        }
    }
}

class FirebaseNetworkException(message: String) : Exception(message)
