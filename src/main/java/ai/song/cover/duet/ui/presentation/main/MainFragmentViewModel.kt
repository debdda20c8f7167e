/*
 * Backs the main screen: it builds the bottom tab bar from remote config, exposes the cover list
 * as Groupie groups, and exposes the ledger balance, a rating-prompt flag and premium status as
 * StateFlows. Cover edits update the local list at once, while the repository call runs in its own
 * coroutine without being awaited. getCovers collects the repository flow, and each emission
 * replaces the whole list, including any local edits.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.R
import ai.song.cover.duet.data.source.model.TabBarItemType
import ai.song.cover.duet.data.source.network.responses.my_ledger.MyLedgerResponse
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.DuetAIRepository
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository
import ai.song.cover.duet.domain.repository.RemoteConfigRepository
import ai.song.cover.duet.domain.repository.UserRepository
import ai.song.cover.duet.ui.presentation.main.items.CoverItem
import ai.song.cover.duet.utils.error.ErrorHandler
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import com.xwray.groupie.Group
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainFragmentViewModel @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val duetAIRepository: DuetAIRepository,
    genericSubscriptionRepository: GenericSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val userRepository: UserRepository,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Guards the rating-prompt check within this view model instance.
     */
    private var feedbackPopupShowed = false
    private val _uiState = MutableStateFlow(MainUiState(emptyList()))
    val uiState: StateFlow<MainUiState> = _uiState

    private val _myLedgerStateFlow = MutableStateFlow<MyLedgerResponse?>(null)
    val myLedgerStateFlow = _myLedgerStateFlow.asStateFlow()

    private val _coversStateFlow = MutableStateFlow<List<Group>>(listOf())
    val coversStateFlow = _coversStateFlow.asStateFlow()

    private val _showFeedback = MutableStateFlow(false)
    val showFeedback = _showFeedback.asStateFlow()

    val isPremium: StateFlow<Boolean> = genericSubscriptionRepository.isPremium().asStateFlow()

    init {
        viewModelScope.launch(errorHandler) {
            if (!feedbackPopupShowed) {
                // A null config or a disabled one both yield false.
                _showFeedback.value =
                    remoteConfigRepository.getLaunchRatingConfig()?.isEnabled == true
                feedbackPopupShowed = true
            }
        }
        updateTabBarItems()
    }

    private fun updateTabBarItems() {
        viewModelScope.launch(errorHandler) {
            val itemTypes = remoteConfigRepository.getTabBarItems()

            // update swaps the state atomically and keeps other fields; tab order follows the
            // remote config list.
            _uiState.update { value ->
                value.copy(tabBarItems = itemTypes.map {
                    // Used as an expression with no else branch, so each TabBarItemType needs a
                    // branch here for this to compile.
                    when (it) {
                        TabBarItemType.Covers -> {
                            BottomNavigationItem(
                                it, R.id.coversFragment, R.string.covers, R.drawable.ic_covers
                            )
                        }

                        TabBarItemType.Settings -> {
                            BottomNavigationItem(
                                it, R.id.settingsFragment, R.string.settings, R.drawable.ic_settings
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * position must index the current list, or removeAt throws; assigning a new list makes the
     * StateFlow emit.
     */
    fun removeCoverModel(position: Int, id: String) {
        viewModelScope.launch(errorHandler) {
            duetAIRepository.deleteCover(id)
        }
        val mutableList = _coversStateFlow.value.toMutableList()
        mutableList.removeAt(position)
        _coversStateFlow.value = mutableList
    }

    /**
     * position may range from 0 to the list size, so with 3 items position 3 appends.
     */
    fun addCoverModel(position: Int, coverItem: CoverItem, coversEntity: CoversEntity) {
        viewModelScope.launch(errorHandler) {
            duetAIRepository.addCover(coversEntity)
        }
        val mutableList = _coversStateFlow.value.toMutableList()
        mutableList.add(position, coverItem)
        _coversStateFlow.value = mutableList
    }

    fun getCovers() {
        // Each call starts another collector in viewModelScope; they are cancelled when the view
        // model is cleared.
        duetAIRepository.getCovers().onEach { coverEntities ->
            _coversStateFlow.emit(coverEntities.map { CoverItem(it) })
        }.catch {
            // After catch handles an error, this collection ends and later repository updates are
            // not received.
            errorHandler.handleException(it)
        }.launchIn(viewModelScope)
    }

    fun getMyLedger() {
        viewModelScope.launch(errorHandler) {
            // myLedgerStateFlow stays null until this call has returned once.
            val myLedger = userRepository.refreshBalance()
            _myLedgerStateFlow.value = myLedger
        }
    }
}
