/*
 * Backs the onboarding screens by holding page position, last-page flag and the chosen product as
 * state flows the UI observes. At creation it picks the paywall's default product and starts
 * loading the onboarding assets on the IO dispatcher. Each asset path becomes either an input
 * stream (for ".json" files) or a file URI, stored at the same index as its path. Errors from the
 * injected notifier are passed on to subscribers as they happen.
 */
package ai.song.cover.duet.ui.presentation.onboarding

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.OnBoardingSubscriptionRepository
import ai.song.cover.duet.utils.error.ErrorHandler
import ai.song.cover.duet.utils.error.ErrorNotifier
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.adapty.models.ContentValue
import com.prilario.kit.files_data_manager.FileDataManagerRepository
import com.prilario.kit.ui.subscription.BaseSubscriptionViewModel
import java.io.InputStream
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val onBoardingSubscriptionRepository: OnBoardingSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val fileDataManagerRepository: FileDataManagerRepository,
    private val errorHandler: ErrorHandler,
    private val coroutineDispatchersProvider: CoroutineDispatchersProvider,
    contentResolver: ContentResolver,
    errorNotifier: ErrorNotifier
) : BaseSubscriptionViewModel(onBoardingSubscriptionRepository) {
    private val _currentPagePosition = MutableStateFlow(0)
    val currentPagePosition: StateFlow<Int> = _currentPagePosition.asStateFlow()

    val isPremium = onBoardingSubscriptionRepository.isPremium().asStateFlow()

    private val _isLastPage = MutableStateFlow(false)
    val isLastPage: StateFlow<Boolean> = _isLastPage.asStateFlow()


    /**
     * Stays null until loading finishes; afterwards it has one slot per asset path, null wherever
     * that path was loaded as a stream instead.
     */
    private val _assetsURIs = MutableStateFlow<List<Uri?>?>(null)
    val assetsURIs = _assetsURIs.asStateFlow()

    /**
     * Parallel to assetsURIs, with the same indexes: a slot is filled only for ".json" paths and
     * is null otherwise.
     */
    private val _inputStreams = MutableStateFlow<List<InputStream?>?>(null)
    val inputStreams = _inputStreams.asStateFlow()

    private val _productSelection: MutableStateFlow<AdaptyProduct?> = MutableStateFlow(null)
    val productSelection = _productSelection.asStateFlow()

    /**
     * Takes the first product whose vendorProductId equals the paywall's defaultProductId; yields
     * null when the paywall is null, has no products or has no match.
     */
    private val defaultProductFlow = onBoardingSubscriptionRepository.getPaywall().asStateFlow().map { paywall ->
        paywall?.products?.firstOrNull { productItem ->
            productItem.product.vendorProductId == paywall.defaultProductId
        }
    }

    private val _defaultProduct = MutableStateFlow<AdaptyProduct?>(null)
    val defaultProduct = _defaultProduct.asStateFlow()

    /**
     * Replay is 0 and sharing stops with no subscribers, so an error emitted while nothing
     * collects is not delivered later.
     */
    val errorNotificationFlow =
        errorNotifier.errorFlow.filterNotNull()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    init {
        viewModelScope.launch {
            // This collection lasts as long as viewModelScope and copies every default-product
            // change into _defaultProduct.
            defaultProductFlow.onEach { product ->
                _defaultProduct.emit(product)
            }.collect()
        }

        // Load the assets for the onboarding screens
        getOnBoardingAssets(contentResolver)
    }

    /**
     * Reads the repository's current value on each access.
     */
    val assetsPaths: List<ContentValue>
        get() = onBoardingSubscriptionRepository.paths.value


    fun onPageChanged(position: Int) {
        if (_currentPagePosition.value != position) {
            _currentPagePosition.value = position
        }
    }

    /**
     * Runs on the IO dispatcher with errorHandler added to the coroutine context, so neither list
     * is emitted if a fetch throws first.
     */
    private fun getOnBoardingAssets(contentResolver: ContentResolver) {
        viewModelScope.launch(errorHandler + coroutineDispatchersProvider.io) {
            // Initializing the collections
            val urisCollection = MutableList<Uri?>(assetsPaths.size) { null }
            // Example: paths [intro.json, song.mp4] give streams [stream, null] and URIs [null,
            // uri].
            val inputStreamsCollection = MutableList<InputStream?>(assetsPaths.size) { null }

            assetsPaths.mapIndexed { i, it ->
                if (it.mediaValue.substringAfterLast(".") == "json") {
                    inputStreamsCollection.set(
                        i,
                        fileDataManagerRepository.fetchInputStream(
                            contentResolver,
                            it.mediaValue
                        )
                    )
                } else {
                    urisCollection.set(i, fileDataManagerRepository.fetchFile(it.mediaValue))
                }
            }

            // URIs are published before streams, so a collector can briefly see URIs while
            // inputStreams is still null.
            _assetsURIs.emit(urisCollection)
            _inputStreams.emit(inputStreamsCollection)
        }
    }

    fun selectProduct(product: AdaptyProduct) {
        _productSelection.value = product
    }

    fun isLastScreen(isLast: Boolean) {
        _isLastPage.value = isLast
    }

    fun isPaywallEnabled(): Boolean {
        return onBoardingSubscriptionRepository.isEnabled()
    }

}
