/*
 * Holds the state of a duet cover creation flow. On creation it loads the user balance, remote
 * config and the voice catalog into state flows. The UI then picks up to two voices, narrows the
 * catalog by category tags or text, and submits a cover request. _voices is the master voice list;
 * _filteredVoices is rebuilt from it by the filter methods, and selectVoice rewrites both. Before
 * calling createCover, the UI must set the plain fields voiceId, videoUrl, email and
 * notifyIsEnabled. previousVideoUrl blocks a repeat submission of the same URL until
 * resetPreviousVideoUrl is called.
 */
package ai.song.cover.duet.ui.presentation.creation_flow

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.data.source.model.DuetSingersModel
import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.DuetAIRepository
import ai.song.cover.duet.domain.repository.ProVoicesSubscriptionRepository
import ai.song.cover.duet.domain.repository.RemoteConfigRepository
import ai.song.cover.duet.domain.repository.UserRepository
import ai.song.cover.duet.ui.presentation.creation_flow.pick_voice.item.CategoryItem
import ai.song.cover.duet.ui.presentation.creation_flow.pick_voice.item.VoiceItem
import ai.song.cover.duet.utils.CreationStatus
import ai.song.cover.duet.utils.error.ErrorHandler
import ai.song.cover.duet.utils.error.ErrorNotification
import ai.song.cover.duet.utils.error.ErrorNotifier

import androidx.lifecycle.viewModelScope

import com.prilario.kit.ui.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DuetCreationViewModel @Inject constructor(
    val analyticsRepository: AnalyticsRepository,
    proVoicesSubscriptionRepository: ProVoicesSubscriptionRepository,
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val duetAIRepository: DuetAIRepository,
    private val errorHandler: ErrorHandler,
    private val coroutineDispatchersProvider: CoroutineDispatchersProvider,
    errorNotifier: ErrorNotifier
) : BaseViewModel() {

    /**
     * Updated through copy() by the balance collector in init and by updateDuetCreationConfig, so
     * those two writers never overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(DuetCreationUiState(null, null, false))
    val uiState = _uiState.asStateFlow()

    /**
     * Id of the first voice sent by createCover. If it is null or empty there, createCover
     * overwrites it with the selected duet voice's id.
     */
    var voiceId: String? = null
    var videoUrl: String = ""
    var email: String = ""
    var notifyIsEnabled : Boolean = false

    private val _duetSingersRC = MutableStateFlow<DuetSingersModel?>(null)
    val duetSingersRC = _duetSingersRC.asStateFlow()

    /**
     * Both this list and the avatar list are changed in place. The StateFlow therefore keeps the
     * same reference and does not emit on add or clear, so readers must read value to see the
     * contents.
     */
    private val _singerList = MutableStateFlow(ArrayList<VoicesEntity>())
    val singerList = _singerList.asStateFlow()

    fun addSinger(voicesEntity: VoicesEntity) {
        _singerList.value.add(voicesEntity)
    }

    private val _avatarList = MutableStateFlow(ArrayList<String>())
    val avatarList = _avatarList.asStateFlow()

    fun addAvatar(avatar: String) {
        _avatarList.value.add(avatar)
    }

    fun clearLists() {
        _singerList.value.clear()
        _avatarList.value.clear()
    }

    /**
     * Master voice list, replaced whole by the repository collector in init, by resetVoices and by
     * selectVoice; the filter methods only read it.
     */
    private val _voices = MutableStateFlow<List<VoiceItem>>(emptyList()) // Store all voices
    val voices = _voices.asStateFlow()

    /**
     * Empty until filterVoices or toggleCategorySelection first runs. Until then, selectVoice maps
     * an empty list here and it stays empty.
     */
    private val _filteredVoices = MutableStateFlow<List<VoiceItem>>(emptyList()) // Store filtered voices
    val filteredVoices = _filteredVoices.asStateFlow()

    private val _selectedVoice = MutableStateFlow<VoicesEntity?>(null)
    val selectedVoice = _selectedVoice.asStateFlow()

    private val _selectedDuetVoice = MutableStateFlow<VoicesEntity?>(null)
    val selectedDuetVoice = _selectedDuetVoice.asStateFlow()

    private val _categories = MutableStateFlow<List<CategoryItem>>(emptyList()) // Store categories
    val categories = _categories.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _creationStatus = MutableStateFlow<CreationStatus?>(null)
    val creationStatus = _creationStatus.asStateFlow()

    /**
     * No replay, so an emission made while nothing is collecting is lost.
     */
    private val _showFeedbackPopup = MutableSharedFlow<Unit>()
    val showFeedbackPopup = _showFeedbackPopup.asSharedFlow()

    /**
     * Makes the feedback popup emit at most once per ViewModel instance, on the first successful
     * creation.
     */
    private var feedbackPopupShowed = false

    private val _firstSelection = MutableStateFlow(true)
    val firstSelection = _firstSelection.asStateFlow()

    private val _secondSelection = MutableStateFlow(false)
    val secondSelection = _secondSelection.asStateFlow()

    var isFirstOpen = true

    /**
     * Each VoiceItem copies isPremium.value when it is built, so a later change reaches the lists
     * only when they are next rebuilt.
     */
    val isPremium: StateFlow<Boolean> =
        proVoicesSubscriptionRepository.isPremium()
            .asStateFlow()

    /**
     * Nulls are dropped and nothing is replayed; the upstream is collected only while the UI
     * subscribes, so errors raised with no subscriber are not shown.
     */
    val errorNotificationFlow: SharedFlow<ErrorNotification> = errorNotifier
        .errorFlow
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    fun setSelectedVoice(voice: VoicesEntity) {
        _selectedVoice.value = voice
    }

    fun setSelectedDuetVoice(voice: VoicesEntity) {
        _selectedDuetVoice.value = voice
    }

    fun setFirstSelection(isSelected: Boolean) {
        _firstSelection.value = isSelected
    }

    fun setSecondSelection(isSelected: Boolean) {
        _secondSelection.value = isSelected
    }

    /**
     * The three loads below run as independent coroutines, so their results can arrive in any
     * order.
     */
    init {
        userRepository.getCurrentBalance()
            .onEach { accountBalance->
                _uiState.update { it.copy(currentBalance = accountBalance) }
            }
            .launchIn(viewModelScope)

        setSingersRC()

        // Every catalog emission rebuilds the list and re-marks items matching either current
        // selection. Example: with selected voice "a" and duet voice "b", items "a" and "b" get
        // isSelected true and the rest false.
        duetAIRepository.getVoices()
            .onEach { voicesEntity ->
                val voicesList =
                    voicesEntity.map { voice ->
                        VoiceItem(
                            voicesEntity = voice,
                            isSelected = _selectedVoice.value?.id == voice.id ||
                                    _selectedDuetVoice.value?.id == voice.id,
                            isPremium = isPremium.value
                        )
                    }
                _voices.emit(voicesList)
            }
            .catch { t -> errorHandler.handleException(t) }
            .launchIn(viewModelScope)

        updateDuetCreationConfig()
    }

    /**
     * A failure goes to errorHandler and leaves duetSingersRC null.
     */
    private fun setSingersRC() {
        viewModelScope.launch(errorHandler) {
            _duetSingersRC.value = remoteConfigRepository.getDuetSingersRemoteConfig()
        }
    }

    /**
     * The callback runs on the main dispatcher and only when the repository returns a voice; for a
     * null result nothing is called.
     */
    fun getVoiceDetailsById(voiceId: String, callback: (VoicesEntity) -> Unit) {
        viewModelScope.launch(errorHandler) {
            val voiceDetails = duetAIRepository.getVoiceById(voiceId)
            withContext(coroutineDispatchersProvider.main) {
                voiceDetails?.let(callback)
            }
        }
    }

    /**
     * Each call starts another collection that lives until viewModelScope ends, and the callback
     * fires on every emission of the local voices.
     */
    fun getVoicesDetails(callback: (List<VoicesEntity>) -> Unit) {
        duetAIRepository.getLocalVoices()
            .onEach { voiceDetailsList ->
                withContext(coroutineDispatchersProvider.main) { callback(voiceDetailsList) }
            }
            .catch { t ->
                errorHandler.handleException(t)
            }.launchIn(viewModelScope)
    }

    private var previousVideoUrl: String? = null

    /**
     * Voice ids are resolved like this. voiceId "a" with duet voice "b" sends ("a", "b"). A null
     * voiceId with duet "b" sets voiceId to "b" and sends ("b", null). With neither set, it sends
     * ("", null). invokeOnCompletion clears loading on success, failure or early return.
     */
    fun createCover() {
        viewModelScope.launch(errorHandler) {
            _loading.value = true
            // Resubmitting the same URL ends here without a request and leaves creationStatus
            // unchanged; loading goes back to false through invokeOnCompletion.
            if(videoUrl == previousVideoUrl) return@launch
            previousVideoUrl = videoUrl
            // Cleared before the request so observers do not mistake the previous result for this
            // one.
            _creationStatus.value = null
            var secondVoiceId: String? = null
            if(voiceId.isNullOrEmpty()){
                voiceId = _selectedDuetVoice.value?.id
            }else{
                _selectedDuetVoice.value?.id?.let {
                    if(it.isNotEmpty()) secondVoiceId = it
                }
            }
            val result = duetAIRepository.createCover(videoUrl, voiceId ?: "", secondVoiceId, email, notifyIsEnabled)
            _creationStatus.value = result
            // The flag is set only after emit returns. emit on a shared flow with no replay and no
            // subscribers does not suspend, so a popup emitted with no collector is lost and never
            // retried.
            if (!feedbackPopupShowed && result == CreationStatus.Succeed) {
                _showFeedbackPopup.emit(Unit)
                feedbackPopupShowed = true
            }
        }.invokeOnCompletion { _loading.value = false }
    }

    /**
     * A null tag config gives a null default YouTube link and no categories. The category whose
     * slag is "all" starts selected.
     */
    private fun updateDuetCreationConfig() {
        viewModelScope.launch(errorHandler) {
            val voiceTagsModel = remoteConfigRepository.getVoiceTagsRemoteConfig()
            val isEmailFieldEnabled = remoteConfigRepository.isEmailFieldEnabled()
            _uiState.update { it.copy(defaultYoutubeUrl = voiceTagsModel?.defaultYoutubeLink, isEmailFieldEnabled = isEmailFieldEnabled) }
            val categoryItems = voiceTagsModel?.voiceTags?.map { tag ->
                CategoryItem(tag).apply {
                    if (voiceTag.slag == "all") setSelectedItem(true)
                }
            }.orEmpty()
            _categories.emit(categoryItems)
        }
    }

    /**
     * Matches by display name, not slag. It flips only the item's own flag and neither re-emits
     * categories nor refilters voices.
     */
    fun unselectCategoryItem(name: String) {
        val categoryItem = _categories.value.find { it.voiceTag.name == name }
        categoryItem?.setSelectedItem(false)
    }

    /**
     * Selecting "all" leaves it as the only selected category. Selecting any other tag deselects
     * "all". A voice passes only if it carries every selected tag. Example: selected tags [rock,
     * pop] keep a voice tagged [rock, pop, live] and drop one tagged [rock].
     */
    fun toggleCategorySelection(categoryItem: CategoryItem) {
        val isSelected = !categoryItem.isSelected
        if (categoryItem.voiceTag.slag == "all") {
            _categories.value.forEach { it.setSelectedItem(it == categoryItem) }
        } else {
            categoryItem.setSelectedItem(isSelected)
            if (isSelected) _categories.value.find { it.voiceTag.slag == "all" }?.setSelectedItem(false)
        }

        // The tag list is captured before the launch, so later toggles do not change this run.
        val selectedTags = _categories.value.filter { it.isSelected }.map { it.voiceTag.slag }
        viewModelScope.launch {
            val filteredVoiceItems = if (selectedTags.isEmpty()) _voices.value else _voices.value.filter { voiceItem ->
                selectedTags.all { it in voiceItem.voicesEntity.tags }
            }
            _filteredVoices.emit(filteredVoiceItems)
        }
    }

    /**
     * Category selection is ignored here: the result is built from the full list. Queries of zero
     * or one character restore every voice. Otherwise a voice matches, case-insensitively, on its
     * English name or its first tag only. Example: "ro" matches the name "Rock Star".
     */
    fun filterVoices(filterText: String) {
        viewModelScope.launch(errorHandler) {
            val filteredVoiceItems = if (filterText.length > 1) {
                val lowerQuery = filterText.lowercase()
                _voices.value.filter { voiceItem ->
                    voiceItem.voicesEntity.name.en.lowercase().contains(lowerQuery) ||
                            voiceItem.voicesEntity.tags.firstOrNull()?.lowercase()?.contains(lowerQuery) == true
                }
            } else _voices.value
            _filteredVoices.emit(filteredVoiceItems)
        }
    }

    /**
     * Clears every selection mark in the list but leaves _selectedVoice and _selectedDuetVoice
     * set, so the next catalog emission in init marks them again.
     */
    fun resetVoices() {
        viewModelScope.launch(errorHandler) {
            _voices.emit(_voices.value.map { VoiceItem(voicesEntity = it.voicesEntity, isSelected = false, isPremium = isPremium.value) })
        }
    }

    /**
     * If both flags are true, only the first slot is set. Only the newly chosen voice stays marked
     * in both lists, so the other slot's voice loses its mark there even though its state flow
     * still holds it.
     */
    fun selectVoice(voice: VoicesEntity, firstSelection: Boolean, secondSelection: Boolean) {
        if (firstSelection) {
            _selectedVoice.value = voice
            viewModelScope.launch(errorHandler) {
                val updatedVoices = _voices.value.map { voiceItem ->
                    if (voiceItem.voicesEntity.id == voice.id) VoiceItem(voiceItem.voicesEntity, isSelected = true, isPremium = isPremium.value)
                    else VoiceItem(voiceItem.voicesEntity, isSelected = false, isPremium = isPremium.value)
                }
                _voices.emit(updatedVoices)

                val updatedFilteredVoices = _filteredVoices.value.map { voiceItem ->
                    if (voiceItem.voicesEntity.id == voice.id) VoiceItem(voiceItem.voicesEntity, isSelected = true, isPremium = isPremium.value)
                    else VoiceItem(voiceItem.voicesEntity, isSelected = false, isPremium = isPremium.value)
                }
                _filteredVoices.emit(updatedFilteredVoices)
            }
        } else if (secondSelection) {
            _selectedDuetVoice.value = voice
            viewModelScope.launch(errorHandler) {
                val updatedVoices = _voices.value.map { voiceItem ->
                    if (voiceItem.voicesEntity.id == voice.id) VoiceItem(voiceItem.voicesEntity, isSelected = true, isPremium = isPremium.value)
                    else VoiceItem(voiceItem.voicesEntity, isSelected = false, isPremium = isPremium.value)
                }
                _voices.emit(updatedVoices)

                val updatedFilteredVoices = _filteredVoices.value.map { voiceItem ->
                    if (voiceItem.voicesEntity.id == voice.id) VoiceItem(voiceItem.voicesEntity, isSelected = true, isPremium = isPremium.value)
                    else VoiceItem(voiceItem.voicesEntity, isSelected = false, isPremium = isPremium.value)
                }
                _filteredVoices.emit(updatedFilteredVoices)
            }
        }
    }

    /**
     * Lets createCover send the same URL again.
     */
    fun resetPreviousVideoUrl(){
       previousVideoUrl = null
    }
}
