/*
 * Backs the export screen for one cover, whose id comes from saved state. On creation it raises
 * the feedback prompt, loads the cover video, the installed share targets and the full-video cost
 * in parallel coroutines, all writing into StateFlows the UI observes. The video is full length
 * when the user is premium or the cover is unlocked, and short otherwise. Unlocking re-downloads
 * the full video, and uiState tracks loading and unlock status around each call.
 */
package ai.song.cover.duet.ui.presentation.export

import ai.song.cover.duet.data.source.network.requests.ResultTypeRequest
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.DuetAIRepository
import ai.song.cover.duet.domain.repository.ExportRepository
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository
import ai.song.cover.duet.utils.enums.ShareOptions
import ai.song.cover.duet.utils.error.ErrorHandler
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import java.io.FileNotFoundException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ExportViewModel @Inject constructor(
    private val duetAIRepository: DuetAIRepository,
    private val exportRepository: ExportRepository,
    subscriptionRepository: GenericSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private var feedbackPopupShowed = false

    /**
     * Construction fails with IllegalStateException when the navigation arguments lack coverId, so
     * every later call can rely on it.
     */
    private val coverId: String =
        savedStateHandle.get<String>("coverId") ?: throw IllegalStateException("coverId can't be null")

    private val _uiState: MutableStateFlow<ExportUiState> =
        MutableStateFlow(ExportUiState(false, null, null, false, 2))
    val uiState: StateFlow<ExportUiState> = _uiState

    val isPremium: StateFlow<Boolean> = subscriptionRepository.isPremium().asStateFlow()

    private val _installedApplications = MutableStateFlow<List<ShareOptions>>(emptyList())
    val installedApplications = _installedApplications.asStateFlow()

    private val _showFeedback = MutableStateFlow(false)
    val showFeedback = _showFeedback.asStateFlow()

    /**
     * Cleared by the first navigateToPaywallIfNeeded call that opens the paywall, so this instance
     * opens it at most once.
     */
    private var isOutputFirstOpen = true

    init {
        viewModelScope.launch {
            // The flag is a fresh instance field, so showFeedback becomes true once for each new
            // ViewModel.
            if (!feedbackPopupShowed) {
                _showFeedback.value = true
                feedbackPopupShowed = true
            }
        }

        downloadCoverVideo()
        getOnlyInstalledApplications()

        getLedgerConfig()
    }

    private fun getLedgerConfig() {
        viewModelScope.launch(errorHandler) {
            val data = duetAIRepository.getLedgerConfig()
            // The cost is stored as an absolute value, so a ledger amount of -3 shows as 3. A null
            // config keeps the initial state.
            data?.let { config ->
                _uiState.update { it.copy(fullVideoCost = abs(config.operations.coverDownloadFull)) }
            }
        }
    }

    fun saveVideoToGallery(uri: Uri, onComplete: () -> Unit) {
        viewModelScope.launch(errorHandler) {
            exportRepository.saveVideoToGallery(uri)
        }.invokeOnCompletion {
            when (it) {
                null -> onComplete()
                is FileNotFoundException -> Timber.e(it, "Can't save video to gallery with uri=$uri")
                else -> Unit
            }
        }
    }

    fun unlockFullCover() {
        viewModelScope.launch(errorHandler) {
            // The unlocked flag is set before the server call. The completion handler then
            // replaces it with whether unlock and download both finished without error.
            _uiState.update { it.copy(isVideoLoading = true, isFullVideoUnlocked = true) }
            duetAIRepository.unlockCover(coverId)
            downloadCoverVideo(ResultTypeRequest.FULL_VIDEO)
        }.invokeOnCompletion { throwable ->
            _uiState.update { it.copy(isVideoLoading = false, isFullVideoUnlocked = throwable == null) }
        }
    }

    private fun downloadCoverVideo() {
        viewModelScope.launch(errorHandler) {
            _uiState.update { it.copy(isVideoLoading = true) }
            val isUnlocked = duetAIRepository.isCoverUnlocked(coverId)

            // isPremium is read once, so a later subscription change does not switch the video
            // type.
            val shouldDownloadFullVideo = isPremium.value || isUnlocked
            _uiState.update { it.copy(isFullVideoUnlocked = shouldDownloadFullVideo) }

            if (shouldDownloadFullVideo) {
                downloadCoverVideo(ResultTypeRequest.FULL_VIDEO)
            } else {
                downloadCoverVideo(ResultTypeRequest.SHORT_VIDEO)
            }
        }.invokeOnCompletion {
            // This runs on success, failure or cancellation, so the loading indicator never stays
            // on.
            _uiState.update { it.copy(isVideoLoading = false) }
        }
    }

    private suspend fun downloadCoverVideo(videoType: ResultTypeRequest) {
        // Clearing the uri first keeps the UI from showing the previous video while the other type
        // is fetched.
        _uiState.update { it.copy(videoUri = null) }
        // The two callbacks update videoUri and videoShareUrl separately, as the repository
        // delivers each.
        duetAIRepository.getShareResult(
            coverId, videoType,
            { videoUri -> _uiState.update { it.copy(videoUri = videoUri) } },
            { videoShareUrl -> _uiState.update { it.copy(videoShareUrl = videoShareUrl) } }
        )
    }

    private fun getOnlyInstalledApplications() {
        viewModelScope.launch(errorHandler) {
            val shareOptions = exportRepository.getOnlyInstalledApplications()
            _installedApplications.emit(shareOptions)
        }
    }

    fun navigateToPaywallIfNeeded() {
        // Premium users never see this paywall.
        if (!isPremium.value && isOutputFirstOpen) {
            isOutputFirstOpen = false
            navigate(ExportFragmentDirections.actionExportFragmentToOutputPaywallFragment())
        }
    }

}
