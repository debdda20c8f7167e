/*
 * Backs the output paywall screen: it holds the product the user picked, logs a purchase intent
 * before handing a purchase to the base subscription view model, and exposes the premium state
 * from the output subscription repository. When it is created, it loads the paywall's assets in
 * the background from the repository's current list of paths. Paths ending in json are opened as
 * input streams, and all other paths are fetched as file URIs. The two results are published
 * through assetsURIs and inputStreams. Both lists are as long as the path list, and at each index
 * the list of the other kind holds null.
 */
package ai.song.cover.duet.ui.presentation.output_paywall

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.OutputSubscriptionRepository
import ai.song.cover.duet.utils.error.ErrorHandler
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.adapty.models.ContentValue
import com.prilario.kit.files_data_manager.FileDataManagerRepository
import com.prilario.kit.ui.subscription.BaseSubscriptionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OutputPaywallViewModel @Inject constructor(
    private val outputSubscriptionRepository: OutputSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val errorHandler: ErrorHandler,
    private val coroutineDispatchersProvider: CoroutineDispatchersProvider,
    private val fileDataManagerRepository: FileDataManagerRepository,
    contentResolver: ContentResolver
) : BaseSubscriptionViewModel(outputSubscriptionRepository) {

    /**
     * Starts as null and changes only through selectProduct, so no product is selected until the
     * screen picks one.
     */
    private val _productSelection: MutableStateFlow<AdaptyProduct?> = MutableStateFlow<AdaptyProduct?>(null)
    val productSelection: StateFlow<AdaptyProduct?> = _productSelection.asStateFlow()

    fun selectProduct(product: AdaptyProduct) {
        _productSelection.value = product
    }

    /**
     * The intent event is sent under the product's paywall name before the base class starts the
     * purchase, so it is recorded whether or not the purchase goes through.
     */
    override fun makePurchase(
        product: AdaptyProduct,
        onPurchaseMade: ((Boolean) -> Unit)?,
    ) {
        analyticsRepository.purchaseIntended(product.product.paywallName)
        super.makePurchase(product, onPurchaseMade)
    }

    /**
     * Read-only view of the repository's premium state; this screen cannot change it.
     */
    val isPremium: StateFlow<Boolean> = outputSubscriptionRepository.isPremium().asStateFlow()

    /**
     * Takes a snapshot of the paths' value at call time; it is called only once, from init, so
     * paths that change later are not loaded.
     */
    private fun getAssetsPaths() : List<ContentValue> {
        return outputSubscriptionRepository.paths.value
    }

    /**
     * Null until loading finishes; it then holds one slot per asset path, in path order.
     */
    private val _assetsURIs: MutableStateFlow<List<Uri>?> = MutableStateFlow(null)
    val assetsURIs: StateFlow<List<Uri>?> = _assetsURIs.asStateFlow()

    private val _inputStreams: MutableStateFlow<List<InputStream>?> = MutableStateFlow(null)
    val inputStreams: StateFlow<List<InputStream>?> = _inputStreams.asStateFlow()

    /**
     * Loading starts as soon as the view model exists; the content resolver is passed along for
     * that one load and not kept.
     */
    init {
        getGenericAssets(contentResolver)
    }

    private fun getGenericAssets(contentResolver: ContentResolver) {
        // Runs on the IO dispatcher because fetching files and opening streams can block. If any
        // fetch throws, neither emit runs, and both flows stay null.
        viewModelScope.launch (  errorHandler + coroutineDispatchersProvider.io ) {
            getAssetsPaths().let { list ->
                val uris = MutableList<Uri?>(list.size) {null}
                val streams = MutableList<InputStream?>(list.size) {null}

                // JSON assets are opened as streams, everything else is resolved to a file URI;
                // both lists keep the index of the original path
                list.forEachIndexed { index, value ->
                    if (value.mediaValue.substringAfterLast(".") == "json") {
                        // Example: "media/intro.json" gives "json" and is opened as a stream,
                        // while "media/bg.webp" gives "webp" and goes to fetchFile. The match is
                        // case-sensitive, so "INTRO.JSON" is fetched as a file. A path with no dot
                        // yields the whole path, so it is fetched as a file unless it is exactly
                        // "json".
                        streams[index] = fileDataManagerRepository.fetchInputStream(contentResolver, value.mediaValue)
                    } else {
                        uris[index] = fileDataManagerRepository.fetchFile(value.mediaValue)
                    }
                }

                // URIs are emitted first, so a collector of both flows can briefly see the URI
                // list while inputStreams is still null.
                _assetsURIs.emit(uris as List<Uri>)
                _inputStreams.emit(streams as List<InputStream>)
            }
        }
    }
}
