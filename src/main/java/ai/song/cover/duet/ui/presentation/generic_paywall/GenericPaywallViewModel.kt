/*
 * Backs a generic paywall screen: on creation it loads the paywall's media assets in the
 * background and exposes them, along with the chosen product and premium status, as read-only
 * state flows. Asset loading reads the repository's current path list once, sorts each entry by
 * file extension into either an input stream or a file URI, and publishes both lists when done.
 * The UI records a product choice through selectProduct and buys through makePurchase, which logs
 * the purchase intent before handing off to the base subscription view model.
 */
package ai.song.cover.duet.ui.presentation.generic_paywall

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository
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

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GenericPaywallViewModel @Inject constructor(
    private val genericSubscriptionRepository: GenericSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val errorHandler: ErrorHandler,
    private val coroutineDispatchersProvider: CoroutineDispatchersProvider,
    private val fileDataManagerRepository: FileDataManagerRepository,
    contentResolver: ContentResolver
) : BaseSubscriptionViewModel(genericSubscriptionRepository) {

    /**
     * Stays null until selectProduct is first called, so observers must handle having no
     * selection.
     */
    private val _productSelection = MutableStateFlow<AdaptyProduct?>(null)
    val productSelection = _productSelection.asStateFlow()

    val isPremium = genericSubscriptionRepository.isPremium().asStateFlow()

    /**
     * Both asset lists stay null until loading finishes; after that, each has one slot per path,
     * in path order.
     */
    private val _assetsURIs = MutableStateFlow<List<Uri?>?>(null)
    val assetsURIs = _assetsURIs.asStateFlow()

    private val _inputStreams = MutableStateFlow<List<InputStream?>?>(null)
    val inputStreams = _inputStreams.asStateFlow()

    init {
        getGenericAssets(contentResolver)
    }

    /**
     * Reads the current value once, so paths that arrive after loading starts are not picked up.
     */
    private fun getAssetsPaths(): List<ContentValue> =
        genericSubscriptionRepository.paths.value

    // JSON assets are opened as input streams, all other assets are fetched as file URIs
    private fun getGenericAssets(contentResolver: ContentResolver) {
        viewModelScope.launch(errorHandler + coroutineDispatchersProvider.io) {
            val paths = getAssetsPaths()
            // Both lists are pre-filled with nulls so each index lines up with the same path; for
            // each index, at most one of the two lists gets a value.
            val assetsUris = MutableList<Uri?>(paths.size) { null }
            val inputStreamAssets = MutableList<InputStream?>(paths.size) { null }
            paths.mapIndexed { index, contentValue ->
                val extension = contentValue.mediaValue.substringAfterLast(".")
                if (extension == "json") {
                    inputStreamAssets[index] =
                        fileDataManagerRepository.fetchInputStream(contentResolver, contentValue.mediaValue)
                } else {
                    assetsUris[index] =
                        fileDataManagerRepository.fetchFile(contentValue.mediaValue)
                }

            }
            // URIs are published before streams, so a collector may briefly see the new URI list
            // alongside a still-null stream list.
            _assetsURIs.emit(assetsUris)
            _inputStreams.emit(inputStreamAssets)

        }
    }

    fun selectProduct(product: AdaptyProduct) {
        _productSelection.value = product
    }

    /**
     * The intent is logged before delegating, so the event is recorded even if the purchase then
     * fails.
     */
    override fun makePurchase(product: AdaptyProduct, onPurchaseMade: ((isPurchaseValid: Boolean) -> Unit)?) {
        analyticsRepository.purchaseIntended(product.product.paywallName)
        super.makePurchase(product, onPurchaseMade)
    }

}
