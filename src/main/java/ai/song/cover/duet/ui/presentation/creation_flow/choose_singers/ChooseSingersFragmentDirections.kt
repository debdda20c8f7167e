/*
 * Builds argument-free NavDirections for the two navigation actions that leave the choose-singers
 * screen. The private constructor leaves the companion factories as the only entry point, and each
 * call returns a new ActionOnlyNavDirections that wraps the action id.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.choose_singers

import ai.song.cover.duet.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ChooseSingersFragmentDirections private constructor() {
  companion object {
    fun actionChooseSingersFragmentToPickVoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseSingersFragment_to_pickVoiceFragment)

    fun actionChooseSingersFragmentToVideoLinkInputFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseSingersFragment_to_videoLinkInputFragment)
  }
}
