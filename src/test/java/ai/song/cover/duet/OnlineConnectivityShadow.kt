package ai.song.cover.duet

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * Host (robolectric.properties): Robolectric's default networks carry no INTERNET capability, so the
 * app (CheckNetwork) would count itself offline although the backend stand-in is reachable. The active
 * network here has INTERNET; a test goes offline with shadowOf(connectivityManager).setDefaultNetworkActive(false).
 */
@Implements(ConnectivityManager::class)
class OnlineConnectivityShadow : ShadowConnectivityManager() {
    @Implementation
    override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? =
        super.getNetworkCapabilities(network)?.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
}
