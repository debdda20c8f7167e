/*
 * Builds the navigation action from the settings screen to the generic paywall screen.
 */
package ai.song.cover.duet.ui.presentation.settings

import ai.song.cover.duet.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Passes only the action ID, with no arguments.
     */
    fun actionSettingsFragmentToGenericPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_genericPaywallFragment)
  }
}
