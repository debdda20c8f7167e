/*
 * Broadcasts error notifications to collectors of errorFlow.
 */
package ai.song.cover.duet.utils.error

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ErrorNotifier {
    /**
     * With no replay or buffer, emit waits for all current collectors, and an error emitted while
     * nothing collects is lost.
     */
    private val _errorFlow = MutableSharedFlow<ErrorNotification>()
    val errorFlow: SharedFlow<ErrorNotification> = _errorFlow.asSharedFlow()

    suspend fun notify(error: ErrorNotification) {
        _errorFlow.emit(error)
    }
}
