/*
 * Builds navigation actions without arguments for the link screen, one forward to the notify
 * screen and one back to singer selection, each wrapping an action id from the navigation graph.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.video_link_input

import ai.song.cover.duet.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class VideoLinkInputFragmentDirections private constructor() {
  companion object {
    public fun actionVideoLinkInputFragmentToNotifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_videoLinkInputFragment_to_notifyFragment)

    public fun actionVideoLinkInputFragmentToChooseSingersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_videoLinkInputFragment_to_chooseSingersFragment)
  }
}
