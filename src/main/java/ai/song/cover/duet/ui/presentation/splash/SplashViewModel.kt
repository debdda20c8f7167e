/*
 * Drives the splash screen. On creation it loads remote config, then the products and profile of
 * six subscription repositories, then writes the messaging token and ledger config, publishing
 * progress from 0 to 100 as it goes. Whether loading succeeds or throws, it then picks the next
 * screen (privacy consent, main or onboarding) and puts it in uiState. If remote config or the
 * generic subscription repository did not report a completed fetch, an analytics anomaly is sent
 * along with the elapsed time. Error notifications from the notifier are passed on with nulls
 * dropped.
 */
package ai.song.cover.duet.ui.presentation.splash

import ai.song.cover.duet.R
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.DuetAIRepository
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository
import ai.song.cover.duet.domain.repository.NoCoverCreditSubscriptionRepository
import ai.song.cover.duet.domain.repository.OnBoardingSubscriptionRepository
import ai.song.cover.duet.domain.repository.OutputSubscriptionRepository
import ai.song.cover.duet.domain.repository.ProVoicesSubscriptionRepository
import ai.song.cover.duet.domain.repository.PromptBarSubscriptionRepository
import ai.song.cover.duet.domain.repository.RemoteConfigRepository
import ai.song.cover.duet.domain.repository.UserRepository
import ai.song.cover.duet.utils.error.ErrorHandler
import ai.song.cover.duet.utils.error.ErrorNotification
import ai.song.cover.duet.utils.error.ErrorNotifier
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val genericSubscriptionRepository: GenericSubscriptionRepository,
    private val onBoardingSubscriptionRepository: OnBoardingSubscriptionRepository,
    noCoverCreditSubscriptionRepository: NoCoverCreditSubscriptionRepository,
    promptBarSubscriptionRepository: PromptBarSubscriptionRepository,
    outputSubscriptionRepository: OutputSubscriptionRepository,
    proVoicesSubscriptionRepository: ProVoicesSubscriptionRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val analyticsRepository: AnalyticsRepository,
    duetAIRepository: DuetAIRepository,
    private val userRepository: UserRepository,
    private val errorHandler: ErrorHandler,
    errorNotifier: ErrorNotifier,
) : BaseViewModel() {

    /**
     * nextStartScreen stays null until the init coroutine has picked a screen.
     */
    private val _uiState = MutableStateFlow(SplashUiState(null))
    val uiState: StateFlow<SplashUiState> = _uiState

    /**
     * Progress in whole percent; loadStartData raises it step by step up to 100.
     */
    private val _progressUpdateFlow = MutableStateFlow(0)
    val progressUpdateFlow: Flow<Int> = _progressUpdateFlow

    /**
     * Active only while collected and with no replay, so an error emitted while nothing is
     * collecting never reaches a later collector.
     */
    val errorNotificationFlow: SharedFlow<ErrorNotification> = errorNotifier.errorFlow
        .filterNotNull()
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            replay = 0
        )

    /**
     * The list order is the loading order, and its size sets the step count: six repositories give
     * 6 + 2 = 8 steps.
     */
    private val subscriptionRepositories = listOf(
        genericSubscriptionRepository,
        onBoardingSubscriptionRepository,
        noCoverCreditSubscriptionRepository,
        promptBarSubscriptionRepository,
        outputSubscriptionRepository,
        proVoicesSubscriptionRepository,
    )

    init {
        viewModelScope.launch(errorHandler) {
            // A failed load is reported, and the start screen is still chosen, so the splash never
            // hangs.
            try {
                loadStartData()
            } catch (e: Exception) {
                // Rethrowing cancellation lets the view model's scope end the coroutine instead of
                // picking a start screen after being cleared.
                if (e is CancellationException) throw e
                errorHandler.handleException(e)
            }

            // Checked in this order: unconfirmed consent always leads to PrivacyConsent. With
            // consent given, onboarding premium or a disabled onboarding leads to Main, and
            // anything else leads to Onboarding.
            val startScreenType = when {
                !userRepository.isPrivacyConsentsConfirmed() -> StartScreenType.PrivacyConsent

                (onBoardingSubscriptionRepository.isPremium().value
                        || !onBoardingSubscriptionRepository.isEnabled()) -> StartScreenType.Main

                else -> StartScreenType.Onboarding
            }
            _uiState.update { it.copy(nextStartScreen = startScreenType) }
        }
    }

    /**
     * Remote config comes first, because every paywall reads its settings from it.
     */
    private suspend fun loadStartData() {
        val startTime = System.currentTimeMillis()
        // One step for remote config, one per repository and one for the final writes.
        val steps = subscriptionRepositories.size + 2

        remoteConfigRepository.fetchData(R.xml.remote_config_defaults)
        val firebaseFetched = remoteConfigRepository.isFetched()
        // With 8 steps, integer division gives 100 / 8 = 12.
        _progressUpdateFlow.value = 100 / steps

        subscriptionRepositories.forEachIndexed { index, repository ->
            repository.getProducts()
            repository.getAdaptyProfile()
            // Multiplying before dividing keeps the integer rounding to the end: index 0 gives 200
            // / 8 = 25, and index 5 gives 700 / 8 = 87.
            _progressUpdateFlow.value = 100 * (index + 2) / steps
        }

        // Reached only if every repository loaded without throwing. Any earlier exception skips
        // these writes and the anomaly report, and init catches it.
        remoteConfigRepository.writeFcmTokenToFirebase()
        remoteConfigRepository.writeLedgerConfigToFirestore()
        // Set to 100 explicitly, because the last per-repository value is 87.
        _progressUpdateFlow.value = 100

        // Only the generic repository's fetch state is checked; the other five repositories are
        // not.
        val adaptyFetched = genericSubscriptionRepository.isFetched == true
        // Reports only when a source was not fetched, so a normal launch sends no event.
        if (!adaptyFetched || !firebaseFetched) {
            analyticsRepository.appLaunchedWithAnomality(
                adaptyFetched,
                firebaseFetched,
                System.currentTimeMillis() - startTime
            )
        }
    }
}
