/*
 * Provides a fragment base that inflates its ViewBinding without attaching it to the container and
 * clears it in onDestroyView. It wires a view model's navigation LiveData to the Navigation
 * component. Navigation observation starts before setupUi. A back callback tied to the view
 * lifecycle asks onBackPressed whether the activity should handle the press.
 */
package com.prilario.kit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.prilario.kit.extensions.ObserverExtensions.observeNonNull

/**
 * Base fragment class with ViewBinding and built in ViewModel with navigation
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    private var _binding: ViewBinding? = null
    val binding get() = _binding as VB

    protected abstract val viewModel: VM
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    abstract fun setupUi()


    /** LIFE CYCLE **/

    open fun onBackPressed() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeNavigation()
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val handleOnBackPressed = onBackPressed()
                    // Disabling the callback before forwarding keeps the dispatcher from routing
                    // this same press back here. It stays disabled afterwards, so later presses
                    // during this view skip onBackPressed.
                    if (isEnabled && handleOnBackPressed) {
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeNavigation() {
        // LiveData redelivers its latest value to each new view lifecycle, and
        // getContentIfNotHandled makes every command run only once.
        viewModel.navigation.observeNonNull(viewLifecycleOwner) {
            it.first.getContentIfNotHandled()?.also { navCommand ->
                handleNavigation(navCommand, it.second)
            }
        }
    }

    private fun handleNavigation(navCommand: BaseViewModel.NavigationCommand, ifDestinationId: Int? = null) {
        when (navCommand) {
            is BaseViewModel.NavigationCommand.ToDirection -> {
                val currentDestination = findNavController().currentDestination
                // Commands are skipped when the current destination lacks the action, such as a
                // repeated tap after already leaving. Calling navigate with an unknown action
                // would throw.
                if (currentDestination?.getAction(navCommand.directions.actionId) != null) {
                    findNavController().navigate(navCommand.directions)
                }
            }
            is BaseViewModel.NavigationCommand.Back -> {
                // A guarded back pops only on that exact destination. For example,
                // navigateBack(id) while another screen is current does nothing.
                if (ifDestinationId != null) {
                    val currentDestination = findNavController().currentDestination
                    if (ifDestinationId != currentDestination?.id) {
                        return
                    }
                }
                findNavController().navigateUp()
            }
        }
    }
}
