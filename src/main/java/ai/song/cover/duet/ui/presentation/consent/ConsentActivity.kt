/*
 * A Hilt entry-point activity that supplies ActivityConsentBinding::inflate as its binding
 * inflater. setupUi is empty, so it adds no view setup beyond the inflated layout.
 */
package ai.song.cover.duet.ui.presentation.consent

import ai.song.cover.duet.databinding.ActivityConsentBinding
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsentActivity : Hilt_ConsentActivity<ActivityConsentBinding>() {

    override fun setupUi() {
    }

    override val bindingInflater: (LayoutInflater) -> ActivityConsentBinding
        get() = ActivityConsentBinding::inflate

}
