// Stand-in for Adapty's profile listener (com.adapty.listeners). The Adapty SDK is not served by any registry here.
package com.adapty.listeners

import com.adapty.models.AdaptyProfile

fun interface OnProfileUpdatedListener {
    fun onProfileReceived(profile: AdaptyProfile)
}
