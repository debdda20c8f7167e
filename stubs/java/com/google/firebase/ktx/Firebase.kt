// Stand-in for the Firebase ktx entry point (com.google.firebase.ktx.Firebase), on which Firebase.auth and
// Firebase.analytics hang. Google's services can't be had here.
package com.google.firebase.ktx

object Firebase
