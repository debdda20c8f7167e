/*
 * Holds one navigation LiveData whose value pairs a one-shot Event command with an optional
 * destination id. The navigate and navigateBack methods publish commands, and BaseFragment
 * observes and executes them.
 */
package com.prilario.kit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

/**
 * Base viewmodel with navigation actions
 */
abstract class BaseViewModel : ViewModel() {

    private val _navigation = MutableLiveData<Pair<Event<NavigationCommand>, Int?>>()
    val navigation: LiveData<Pair<Event<NavigationCommand>, Int?>> = _navigation

    fun navigate(navDirections: NavDirections) {
        // Setting LiveData.value must happen on the main thread, and the destination id is always
        // null here.
        _navigation.value = Pair(Event(NavigationCommand.ToDirection(navDirections)), null)
    }

    fun navigateBack(ifDestinationId: Int? = null) {
        _navigation.value = Pair(Event(NavigationCommand.Back), ifDestinationId)
    }

    /**
     * The first getContentIfNotHandled call returns the content and marks it handled, and later
     * calls return null. peekContent returns the content regardless.
     */
    open class Event<out T>(private val content: T) {

        private var hasBeenHandled = false

        fun getContentIfNotHandled(): T? {
            return if (hasBeenHandled) {
                null
            } else {
                hasBeenHandled = true
                content
            }
        }

        fun peekContent(): T = content
    }

    sealed class NavigationCommand {
        data class ToDirection(val directions: NavDirections) : NavigationCommand()
        object Back : NavigationCommand()
    }

    enum class SuccessOrFail(val asString: String) {
        SUCCESS("success"),
        FAIL("fail")
    }
}
