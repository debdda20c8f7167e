/*
 * Runs a suspend block each time the owner reaches the given state, STARTED by default, and
 * cancels it when the owner drops below that state.
 */
package ai.song.cover.duet.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launchAndRepeatOnLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        // The block restarts on every re-entry, so it must tolerate running many times.
        lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}
