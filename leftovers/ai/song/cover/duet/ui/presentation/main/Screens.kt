/*
 * Lists the two tabs as singleton objects, each holding one fragment built when its object first
 * initialises.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.ui.presentation.settings.SettingsFragment
import androidx.fragment.app.Fragment

sealed class Screens(val fragment: Fragment) {
    object CoverScreen : Screens(DuetCoversFragment())
    object Settings : Screens(SettingsFragment())
}
