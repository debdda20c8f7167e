/*
 * Builds the navigation actions that leave the export screen. Each factory returns a parameterless
 * NavDirections wrapping one action id, so a caller can pass it straight to a NavController.
 */
package ai.song.cover.duet.ui.presentation.export

import ai.song.cover.duet.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ExportFragmentDirections private constructor() {
    companion object {
        fun actionExportFragmentToOutputPaywallFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_exportFragment_to_outputPaywallFragment)

        fun actionExportFragmentToNoCoverCreditPaywallFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_exportFragment_to_noCoverCreditPaywallFragment)
    }
}
