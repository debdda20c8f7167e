/*
 * Backs a paywall screen: holds the chosen product, exposes premium status, and preloads media for
 * the paywall's content paths. Construction starts a background load that reads the repository's
 * current paths once and splits them into two parallel lists, streams for JSON entries and URIs
 * for all others. Each list keeps the index of its path, and both are published only after every
 * path is handled.
 */
package ai.song.cover.duet.ui.presentation.pro_voices_paywall

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.ProVoicesSubscriptionRepository
import ai.song.cover.duet.utils.error.ErrorHandler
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProVoicesPaywallViewModel @Inject constructor(
    private val proVoicesSubscriptionRepository: ProVoicesSubscriptionRepository,
    private val errorHandler: ErrorHandler,
    private val coroutineDispatchersProvider: CoroutineDispatchersProvider,
    val analyticsRepository: AnalyticsRepository,
    contentResolver: ContentResolver,
    private val fileDataManagerRepository: FileDataManagerRepository
) : BaseSubscriptionViewModel(proVoicesSubscriptionRepository) {

    /**
     * Null until selectProduct is called; each call replaces the previous choice.
     */
    private val _productSelection = MutableStateFlow<AdaptyProduct?>(null)
    val productSelection: StateFlow<AdaptyProduct?> = _productSelection.asStateFlow()

    val isPremium = proVoicesSubscriptionRepository.isPremium().asStateFlow()

    /**
     * Null means the load has not finished. Afterwards each list has one slot per path, with null
     * where the other list holds the asset: paths a.mp4, b.json, c.png give URIs [uriA, null,
     * uriC] and streams [null, streamB, null].
     */
    private val _assetsURIs = MutableStateFlow<List<Uri?>?>(null)
    val assetsURIs = _assetsURIs.asStateFlow()

    private val _inputStreams = MutableStateFlow<List<InputStream?>?>(null)
    val inputStreams = _inputStreams.asStateFlow()

    init {
        getGenericAssets(contentResolver)
    }

    /**
     * Reads the repository's value on each access, so later path changes are not picked up by the
     * load started in init.
     */
    private val assetsPaths: List<ContentValue>
        get() = proVoicesSubscriptionRepository.paths.value

    private fun getGenericAssets(contentResolver: ContentResolver) {
        // File access runs on the IO dispatcher, with errorHandler added to the coroutine context.
        viewModelScope.launch(errorHandler + coroutineDispatchersProvider.io) {
            // Read once, so the lists and the loop below see the same paths
            val assetsPaths = assetsPaths
            val mutableAssetsURIs: MutableList<Uri?> =
                MutableList(assetsPaths.size) { null }
            val mutableInputStreams: MutableList<InputStream?> =
                MutableList(assetsPaths.size) { null }
            // JSON assets are opened as streams, everything else is resolved to a file URI
            assetsPaths.mapIndexed { index, element ->
                if (element.mediaValue
                        .substringAfterLast(".") == "json"
                ) {
                    mutableInputStreams[index] =
                        fileDataManagerRepository.fetchInputStream(
                            contentResolver,
                            element.mediaValue
                        )
                } else {
                    mutableAssetsURIs[index] =
                        fileDataManagerRepository.fetchFile(element.mediaValue)
                }
            }
            // URIs are emitted first, so a collector may briefly see URIs while inputStreams is
            // still null.
            _assetsURIs.emit(mutableAssetsURIs)
            _inputStreams.emit(mutableInputStreams)
        }
    }

    fun selectProduct(product: AdaptyProduct) {
        _productSelection.value = product
    }
}
