/*
 * Hosts a bottom navigation bar over a nested navigation host. setupUi first binds the bar to the
 * child NavHostFragment's controller, then collects the activity-scoped view model's uiState and
 * builds the bar's menu from its tabBarItems. Tabs are added only while the menu is empty, so the
 * first emission fixes them and later emissions leave them unchanged.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentMainBinding
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isEmpty
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding, MainFragmentViewModel>() {
    override val bindingInflater: (
        LayoutInflater, ViewGroup?,
        Boolean
    ) -> FragmentMainBinding
        get() = FragmentMainBinding::inflate

    /**
     * Scoped to the host activity, so this fragment shares the view model instance with the
     * activity and any other fragments that use activityViewModels.
     */
    override val viewModel: MainFragmentViewModel by activityViewModels()

    /**
     * Looked up again on every read. The cast throws if no child fragment has that id or if it is
     * not a NavHostFragment, so read this only once the view and its children exist.
     */
    private val navController: NavController
        get() {
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.main_nav_controller) as NavHostFragment
            return navHostFragment.navController
        }

    override fun setupUi() {
        setupBottomNavigation()

        lifecycleScope.launch {
            // Collection keeps running while the fragment is stopped, and it starts again each
            // time the lifecycle comes back to CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { uiState ->
                    updateBottomNavigationItems(uiState.tabBarItems)
                }
            }
        }
    }

    private fun setupBottomNavigation() {
        with(binding.bottomNavigationView) {
            setupWithNavController(navController)
        }
    }

    @VisibleForTesting
    internal fun updateBottomNavigationItems(items: List<BottomNavigationItem>) {
        val menu = binding.bottomNavigationView.menu
        // Each item's destinationId becomes the menu item id, which setupWithNavController matches
        // against destinations. The list index sets the order, so the third item gets order 2.
        if (menu.isEmpty()) {
            items.forEachIndexed { index, bottomNavigationItem ->
                menu.add(
                    /* groupId = */ Menu.NONE,
                /* itemId = */ bottomNavigationItem.destinationId,
                /* order = */ index,
                /* titleRes = */ bottomNavigationItem.titleResId
                ).setIcon(ContextCompat.getDrawable(requireContext(), bottomNavigationItem.iconResId))
            }
        }
    }
}
