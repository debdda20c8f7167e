/*
 * Supplies the move from the consent screen to the privacy screen as argument-free NavDirections.
 * The private constructor allows only companion access.
 */
package ai.song.cover.duet.ui.presentation.consent

import ai.song.cover.duet.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ConsentFragmentDirections private constructor() {
    companion object {
        fun actionConsentFragmentToPrivacyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_consentFragment_to_privacyFragment)
    }
}
