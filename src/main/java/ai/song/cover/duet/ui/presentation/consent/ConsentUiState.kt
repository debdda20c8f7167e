/*
 * Consent screen state: a non-null nextStartScreen makes the fragment leave, otherwise
 * enabledConsents sets the switches.
 */
package ai.song.cover.duet.ui.presentation.consent

import ai.song.cover.duet.data.source.model.PrivacyConsentType
import ai.song.cover.duet.ui.presentation.splash.StartScreenType

data class ConsentUiState(
    val enabledConsents: Set<PrivacyConsentType>?,
    val nextStartScreen: StartScreenType?
)
