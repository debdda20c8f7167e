/*
 * Hosts the main screen's bottom tab bar and swaps each tab's content into a child container.
 * Setup builds the bar from the view model's tab list, starts collecting the current screen, then
 * wires both tab clicks. Clicks only ask the shared view model to change screen. The collector
 * turns each emitted screen into a fragment swap and a recolouring, so that screen value is the
 * state both paths share.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentParentMainBinding
import ai.song.cover.duet.ui.presentation.main.Screens.CoverScreen
import ai.song.cover.duet.ui.presentation.main.Screens.Settings
import ai.song.cover.duet.ui.presentation.settings.SettingsFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prilario.kit.extensions.collectLatestWhenStarted
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParentMainFragment : Hilt_ParentMainFragment<FragmentParentMainBinding, MainFragmentViewModel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentParentMainBinding
        get() = FragmentParentMainBinding::inflate
    /**
     * activityViewModels scopes the view model to the host activity, so the current screen
     * outlives this fragment's view and is shared with the activity's other fragments.
     */
    override val viewModel: MainFragmentViewModel by activityViewModels()
    override fun setupUi() {
        bottomBarItems()
        collectDataFromFlows()
        clickListeners()
    }

    private fun clickListeners(){
        binding.settingsLayout.setOnClickListener{
            viewModel.changeScreen(Settings)
        }
        binding.coversLayout.setOnClickListener{
            viewModel.changeScreen(CoverScreen)
        }
    }
    private fun collectDataFromFlows(){
        // Each emitted screen replaces the container's fragment with a newly constructed one, not
        // the instance held by Screens, and any value other than CoverScreen shows settings.
        collectLatestWhenStarted(this, viewModel.currentScreen) { screen ->
            try {
                val transaction = childFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                transaction.replace(binding.fragmentContainer.id, if (screen == CoverScreen) DuetCoversFragment() else SettingsFragment()).commit()
                changeButtonsColor(screen)
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun bottomBarItems() {
        val config = viewModel.tabBarItems
        // With no config the bar falls back to covers then settings; an empty configured list adds
        // no tabs, sets no screen and hides both layouts.
        val items = config?.tabBarItems ?: listOf("covers", "settings")
        val parent = binding.bottomBarLayout
        // A view can have only one parent, so the bar is emptied before its tab layouts are
        // re-added in configured order.
        parent.removeAllViews()

        // associate keeps the last index of a repeated name; for distinct names, such as covers at
        // 0 and settings at 1, sorting by this map leaves the list order unchanged.
        val indexMap = items.withIndex().associate { it.value to it.index }

        if (indexMap.isNotEmpty()){
            val sortedTabBarItems = items.sortedBy { indexMap[it] }

            // The first configured tab becomes the opening screen while no tab is shown yet (a
            // recreated view keeps the restored tab); an unrecognised name leaves the current
            // screen unchanged.
            if (childFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) when (sortedTabBarItems[0]) {
                "covers" -> {
                    viewModel.changeScreen(CoverScreen)
                }
                "settings" -> {
                    viewModel.changeScreen(Settings)
                }
            }
            for (item in sortedTabBarItems) {
                when (item) {
                    "covers" -> {
                        parent.addView(binding.coversLayout)
                    }
                    "settings" -> {
                        parent.addView(binding.settingsLayout)
                    }
                }
            }
        }

        // Control visibility based on config
        binding.coversLayout.visibility = if (items.contains("covers")) View.VISIBLE else View.GONE
        binding.settingsLayout.visibility = if (items.contains("settings")) View.VISIBLE else View.GONE

    }
    private fun changeButtonsColor(screen: Screens) {
        // The active tab gets purple_orchid and the other gets grey, for icon tint and label
        // alike.
        val coversColor = ContextCompat.getColor(requireContext(), if (screen == CoverScreen) R.color.purple_orchid else R.color.grey)
        val settingsColor = ContextCompat.getColor(requireContext(), if (screen == Settings) R.color.purple_orchid else R.color.grey)


        val coversDrawable = DrawableCompat.wrap(binding.coversImg.drawable)
        DrawableCompat.setTint(coversDrawable, coversColor)

        val settingsDrawable = DrawableCompat.wrap(binding.settingImg.drawable)
        DrawableCompat.setTint(settingsDrawable, settingsColor)

        binding.coversText.setTextColor(coversColor)
        binding.settingText.setTextColor(settingsColor)
    }

}
