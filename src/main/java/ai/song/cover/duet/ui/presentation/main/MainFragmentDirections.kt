/*
 * Builds the NavDirections for the two actions that leave the main fragment. The export action
 * carries coverId in a Bundle, and the paywall action carries no arguments. The constructor is
 * private, so instances come only from the companion factories.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainFragmentDirections private constructor() {
  private data class ActionMainFragmentToExportFragment(
    public val coverId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_exportFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read. The receiving destination must read the same
        // "coverId" key.
        result.putString("coverId", this.coverId)
        return result
      }
  }

  public companion object {
    public fun actionMainFragmentToExportFragment(coverId: String): NavDirections =
        ActionMainFragmentToExportFragment(coverId)

    public fun actionMainFragmentToPromptBarPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_promptBarPaywallFragment)
  }
}
