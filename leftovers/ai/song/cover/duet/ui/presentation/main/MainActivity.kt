/*
 * Hilt entry-point activity that gets its view by passing ActivityMainBinding::inflate through the
 * BaseActivity bindingInflater hook; its setupUi override is empty.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.databinding.ActivityMainBinding
import android.view.LayoutInflater
import com.prilario.kit.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun setupUi() {

    }

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate
}
