/*
 * Keeps the user's privacy consent choices as a set of enabled types and picks the start screen
 * after confirmation. The init block loads saved choices, checkConsent edits them in memory, and
 * confirmConsents saves them and then publishes nextStartScreen, all through one state flow.
 */
package ai.song.cover.duet.ui.presentation.consent

import ai.song.cover.duet.data.source.model.PrivacyConsentType
import ai.song.cover.duet.domain.repository.OnBoardingSubscriptionRepository
import ai.song.cover.duet.domain.repository.UserRepository
import ai.song.cover.duet.ui.presentation.splash.StartScreenType
import ai.song.cover.duet.utils.error.ErrorHandler
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ConsentViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val onBoardingSubscriptionRepository: OnBoardingSubscriptionRepository,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * Both fields start null: the consents until the load ends, and the next screen until
     * confirmation.
     */
    private val _uiState = MutableStateFlow(ConsentUiState(null, null))
    val uiState: StateFlow<ConsentUiState> = _uiState

    init {
        viewModelScope.launch(errorHandler) {
            // Without saved consents, every consent type starts enabled.
            val enabledConsents = userRepository.getEnabledPrivacyConsents()
                ?: PrivacyConsentType.entries.toSet()
            _uiState.update {
                it.copy(enabledConsents = enabledConsents)
            }
        }
    }

    fun checkConsent(isChecked: Boolean, type: PrivacyConsentType) {
        _uiState.update {
            // Builds a new set rather than changing the old one, and before loading finishes it
            // starts from empty. Example: {A, B} with B unchecked gives {A}.
            val enabledConsents = it.enabledConsents.orEmpty().toMutableSet()
            if (isChecked) {
                enabledConsents.add(type)
            } else {
                enabledConsents.remove(type)
            }
            it.copy(enabledConsents = enabledConsents)
        }
    }

    fun confirmConsents() {
        viewModelScope.launch(errorHandler) {
            // Consents that never loaded are saved as an empty set.
            val enabledConsents = _uiState.value.enabledConsents.orEmpty()
            userRepository.confirmPrivacyConsents(enabledConsents)

            // Example: not premium with the subscription enabled gives Onboarding, while premium
            // or disabled gives Main. A failed save stops before this point.
            val startScreenType = when {
                (onBoardingSubscriptionRepository.isPremium().value
                        || !onBoardingSubscriptionRepository.isEnabled()) -> StartScreenType.Main

                else -> StartScreenType.Onboarding
            }
            _uiState.update { it.copy(nextStartScreen = startScreenType) }
        }
    }
}
