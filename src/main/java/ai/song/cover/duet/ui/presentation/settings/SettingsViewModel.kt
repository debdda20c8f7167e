/*
 * Supplies settings state: the repository's premium flag as a read-only StateFlow, the stored
 * account data and the paywall switch on demand, and an isInEu flow filled once by a network
 * country lookup started at construction.
 */
package ai.song.cover.duet.ui.presentation.settings

import ai.song.cover.duet.domain.repository.DuetAIRepository
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository
import ai.song.cover.duet.utils.error.ErrorHandler
import androidx.lifecycle.viewModelScope
import com.prilario.kit.isInEuRegion
import com.prilario.kit.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val genericSubscriptionRepository: GenericSubscriptionRepository,
    private val duetAIRepository: DuetAIRepository,
    errorHandler: ErrorHandler,
) : BaseViewModel() {

    val isPremium = genericSubscriptionRepository.isPremium().asStateFlow()

    /**
     * Read once, so getEmailData returns what the repository held when this view model was
     * created.
     */
    private val emailData = genericSubscriptionRepository.emailData

    /**
     * null means unknown; it stays null if the lookup returns no response or no iso, or fails
     * inside the coroutine launched with errorHandler.
     */
    private val _isInEu = MutableStateFlow<Boolean?>(null)
    val isInEu = _isInEu.asStateFlow()

    init {
        viewModelScope.launch(errorHandler) {
            duetAIRepository.checkNetworkIso().also {
                _isInEu.value = it?.iso?.let { iso -> isInEuRegion(iso) }
            }
        }
    }

    fun getEmailData() = emailData

    fun isPaywallEnabled() = genericSubscriptionRepository.isEnabled()
}
