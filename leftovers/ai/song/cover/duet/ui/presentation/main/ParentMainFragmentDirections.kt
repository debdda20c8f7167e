/*
 * Builds navigation directions for the four destinations reachable from the parent main screen.
 * The private constructor leaves only the companion factories usable, and only the export action
 * carries an argument.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ParentMainFragmentDirections private constructor() {
  companion object {
    fun actionParentMainFragmentToGenericPaywallFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parentMainFragment_to_genericPaywallFragment2)

    fun actionParentMainFragmentToExportFragment(coverId: String): NavDirections =
        ActionParentMainFragmentToExportFragment(coverId)

    fun actionParentMainFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parentMainFragment_to_settingsFragment)

    fun actionParentMainFragmentToPromptBarPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parentMainFragment_to_promptBarPaywallFragment)
  }

  private data class ActionParentMainFragmentToExportFragment(
    val coverId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_parentMainFragment_to_exportFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cover id goes into a fresh Bundle on every read of arguments, and the export
        // destination receives it under the key coverId.
        result.putString("coverId", this.coverId)
        return result
      }
  }
}
