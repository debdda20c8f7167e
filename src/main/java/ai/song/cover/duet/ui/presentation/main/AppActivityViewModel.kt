/*
 * Turns ErrorNotifier's errorFlow into a shared flow of non-null notifications for AppActivity to
 * display.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.utils.error.ErrorNotification
import ai.song.cover.duet.utils.error.ErrorNotifier
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class AppActivityViewModel @Inject constructor(errorNotifier: ErrorNotifier) : BaseViewModel() {
    /**
     * With WhileSubscribed, upstream is collected only while a subscriber exists, and replay = 0
     * means a new subscriber receives no earlier notification.
     */
    val errorNotificationFlow: SharedFlow<ErrorNotification> = errorNotifier.errorFlow
        .filterNotNull()
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            replay = 0
        )
}
