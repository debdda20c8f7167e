/*
 * Builds argument-free navigation actions from the notify screen, either back to video link input
 * or on to the no-credit paywall. Because the constructor is private, these companion functions
 * are the only way to get them.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.notify

import ai.song.cover.duet.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NotifyFragmentDirections private constructor() {
  public companion object {
    public fun actionNotifyFragmentToVideoLinkInputFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notifyFragment_to_videoLinkInputFragment)

    public fun actionNotifyFragmentToNoCoverCreditPaywallFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notifyFragment_to_noCoverCreditPaywallFragment2)
  }
}
