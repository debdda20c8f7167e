/*
 * Backs a subscription paywall screen: it holds the product the user picked, exposes the
 * repository's premium flag, and loads the paywall's media assets on the IO dispatcher as soon as
 * it is constructed. Each asset path becomes either an opened input stream (JSON) or a fetched
 * file URI, stored at the same index as its path. Purchases go through the base subscription view
 * model after an analytics event records the intent.
 */
package ai.song.cover.duet.ui.presentation.no_credit_paywall

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.NoCoverCreditSubscriptionRepository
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

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NoCoverCreditPaywallViewModel @Inject constructor(
    private val noCoverCreditRepository: NoCoverCreditSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val errorHandler: ErrorHandler,
    private val coroutineDispatchersProvider: CoroutineDispatchersProvider,
    private val fileDataManagerRepository: FileDataManagerRepository,
    contentResolver: ContentResolver
) : BaseSubscriptionViewModel(noCoverCreditRepository) {

    /**
     * Holds the last product passed to selectProduct and is null before the first call.
     */
    private val _productSelection = MutableStateFlow<AdaptyProduct?>(null)
    val productSelection: StateFlow<AdaptyProduct?> = _productSelection.asStateFlow()

    /**
     * Read-only view over the premium flow that the repository returns.
     */
    val isPremium: StateFlow<Boolean> = noCoverCreditRepository.isPremium().asStateFlow()

    // Fetched file URIs, indexed like the asset paths
    private val _assetsURIs = MutableStateFlow<List<Uri?>?>(null)
    val assetsURIs: StateFlow<List<Uri?>?> = _assetsURIs.asStateFlow()

    // Opened JSON streams, indexed like the asset paths
    private val _inputStreams = MutableStateFlow<List<InputStream?>?>(null)
    val inputStreams: StateFlow<List<InputStream?>?> = _inputStreams.asStateFlow()

    /**
     * Runs once per view model instance, so the assets load when the view model is created and are
     * kept with it across configuration changes.
     */
    init {
        getGenericAssets(contentResolver)
    }

    // Media paths provided by the paywall repository
    private fun getAssetsPaths(): List<ContentValue> = noCoverCreditRepository.paths.value

    // Fetch all assets and publish both lists once every asset is fetched
    private fun getGenericAssets(contentResolver: ContentResolver) {
        // The work runs on the IO dispatcher with errorHandler added to the coroutine context. It
        // is cancelled together with viewModelScope when the view model is cleared.
        viewModelScope.launch(errorHandler + coroutineDispatchersProvider.io) {
            // Each path fills only one of the two lists; the other keeps null at that index
            val assetsPaths = getAssetsPaths()
            // Both lists are sized to the path count, so an empty path list publishes two empty
            // lists rather than leaving the flows null.
            val mappedUris: MutableList<Uri?> = MutableList(assetsPaths.size) { null }
            val mappedMediaStreams: MutableList<InputStream?> = MutableList(assetsPaths.size) { null }

            // JSON assets are read as streams, everything else as files
            assetsPaths.forEachIndexed { index, contentValue ->
                if (contentValue.mediaValue.substringAfterLast(".") == "json") {
                    // The extension is the text after the last dot, and the comparison is
                    // case-sensitive. "intro.json" is read as a stream, while "intro.JSON" goes to
                    // fetchFile.
                    mappedMediaStreams[index] = fileDataManagerRepository.fetchInputStream(
                        contentResolver, contentValue.mediaValue
                    )
                } else {
                    mappedUris[index] = fileDataManagerRepository.fetchFile(contentValue.mediaValue)
                }
            }

            // URIs are emitted before streams, so a collector can briefly see the new URI list
            // while inputStreams is still null.
            _assetsURIs.emit(mappedUris)
            _inputStreams.emit(mappedMediaStreams)
        }
    }

    fun selectProduct(product: AdaptyProduct) {
        // Setting the same product again emits nothing new, because StateFlow skips equal values.
        _productSelection.value = product
    }

    override fun makePurchase(product: AdaptyProduct, onPurchaseMade: ((Boolean) -> Unit)?) {
        // The intent is logged with the product's paywall name before the base class is called.
        // Because of this order, it is logged whatever the base purchase does afterwards.
        analyticsRepository.purchaseIntended(product.product.paywallName)
        super.makePurchase(product, onPurchaseMade)
    }
}
