/*
 * Wraps the pick-voice screen's navigation action ids as argument-free NavDirections, one factory
 * per destination, for a NavController to navigate with. The private constructor leaves the
 * companion functions as the only entry point.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.pick_voice

import ai.song.cover.duet.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PickVoiceFragmentDirections private constructor() {
  companion object {
    fun actionPickVoiceFragmentToChooseSingersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pickVoiceFragment_to_chooseSingersFragment)

    fun actionPickVoiceFragmentToVideoLinkInputFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pickVoiceFragment_to_videoLinkInputFragment)

    /**
     * This is a separate action id toward the video link input screen, distinct from the one
     * above.
     */
    fun actionPickVoiceFragmentToVideoLinkInputFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pickVoiceFragment_to_videoLinkInputFragment2)

    fun actionPickVoiceFragmentToProVoicesPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pickVoiceFragment_to_proVoicesPaywallFragment)
  }
}
