/*
 * Drives a subscription paywall screen that shows the offered products, lets the user pick one,
 * and starts a purchase or a restore through the view model. setupUi wires the click handlers and
 * starts collecting the view model's flows before any paywall arrives. onPaywallRetrieved then
 * builds one product view per product and selects the default product. Each selection, from a tap
 * or the default, flows back through productSelection into setupProduct, which updates the price
 * text and rebinds the subscribe button. Background media comes from two view-model flows and is
 * applied once both have a value.
 */
package ai.song.cover.duet.ui.presentation.generic_paywall

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentGenericBinding
import ai.song.cover.duet.utils.enums.FileType
import ai.song.cover.duet.utils.helpers.determineFileType
import ai.song.cover.duet.utils.helpers.initMediaExoPlayer
import ai.song.cover.duet.utils.helpers.parseSubscriptionPeriod
import ai.song.cover.duet.utils.openUrl
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.adapty.Adapty
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.extensions.combineFlowCollect
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.subscription.productView.ProductView
import com.prilario.kit.ui.subscription.productView.setupProductSelection
import com.prilario.kit.utils.PaywallTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class GenericPaywallFragment: Hilt_GenericPaywallFragment<FragmentGenericBinding, GenericPaywallViewModel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGenericBinding
            get() = FragmentGenericBinding::inflate

    override val viewModel: GenericPaywallViewModel by viewModels()

    /**
     * Collectors are registered before the theme is applied, and the screen starts in the dark
     * theme until a paywall supplies its own theme.
     */
    override fun setupUi() {
        super.setupUi()
        listenForObservers()
        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.restoreTv.setOnClickListener {
            // A success with a null or empty message shows the localized success text; any other
            // result shows the returned message as is.
            viewModel.restorePurchase { isSuccess, message ->
                if (isSuccess && (message.isNullOrEmpty())) {
                    Toast.makeText(requireContext(), getString(R.string.restore_success), Toast.LENGTH_SHORT).show()
                } else Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
        binding.privacyPolicyTv.setOnClickListener {
            privacyPolicyLayoutClicked()
        }
        binding.termsOfUseTv.setOnClickListener {
            termsOfUseLayoutClicked()
        }
        binding.subscriptionsTv.setOnClickListener {
            subscriptionsLayoutClicked()
        }
        // Dark is the default here; onPaywallRetrieved switches to light when the paywall asks for
        // it.
        setPaywallTheme(true)
    }

    /**
     * Builds the product list from the paywall and logs that it was shown, both to the Adapty SDK
     * and to the app's analytics.
     */
    override fun onPaywallRetrieved(paywall: AdaptyPaywall) {
        // Any theme value other than the dark one, including an unknown value, gives the light
        // theme.
        val isDarkTheme = when (paywall.pwTheme) {
            PaywallTheme.DARK.theme -> true
            PaywallTheme.LIGHT.theme -> false
            else -> false
        }
        setPaywallTheme(isDarkTheme)

        // Only the first content entry is used; with a null or empty content list the title and
        // subtitle become empty.
        binding.itemGenericTitle.text = paywall.contentValue?.firstOrNull()?.titleValue
        binding.itemGenericSubtitle.text = paywall.contentValue?.firstOrNull()?.subtitleValue

        val productViews = arrayListOf<ProductView>()

        for (product in paywall.products) {
            val productView = ProductView(requireContext())
            productView.id = View.generateViewId()
            productView.setBackgroundResources(
                R.drawable.shape_rounded_background_outline,
                R.drawable.shape_rounded_background,
                R.drawable.shape_try_free_bg,
                R.drawable.shape_promo_bg
            )
            productView.setStringResources(
                R.string.product_offer_price,
                R.string.offer_title_text,
                R.string.discount_rate_text
            )

            // A tap on a product view only reports the product to the view model; the highlight
            // and the price text change later, when the selection flow emits.
            productView.setProduct(product, isDarkTheme) { _, adaptyProduct ->
                viewModel.selectProduct(adaptyProduct)
            }

            // If no product matches defaultProductId, nothing is selected, so the subscribe button
            // keeps no click listener until the user taps a product.
            if (product.product.vendorProductId == paywall.defaultProductId) {
                viewModel.selectProduct(product)
            }
            productViews.add(productView)
        }

        // Old product views are cleared first, so a paywall delivered again replaces the list
        // instead of adding to it.
        binding.productsLayout.removeAllViews()
        productViews.forEach { productView ->
            binding.productsLayout.addView(productView)
        }

        Adapty.logShowPaywall(paywall.parentPaywall)
        viewModel.analyticsRepository.polymorphicSubscriptionShown(paywall.parentPaywall.placementId)
    }

    /**
     * Showing the close button also turns on the back handling in onBackPressed.
     */
    override fun canContinueWithBasic() {
        binding.closeButton.visibility = View.VISIBLE
    }

    /**
     * The same seven text views are recoloured in both branches, white on dark blue or black on
     * white, so any new text view must be added to this list to follow the theme.
     */
    private fun setPaywallTheme(isDarkTheme: Boolean) {
        val views = listOf(
            binding.itemGenericTitle,
            binding.itemGenericSubtitle,
            binding.currentSubscriptionPrice,
            binding.privacyPolicyTv,
            binding.restoreTv,
            binding.subscriptionsTv,
            binding.termsOfUseTv)
        if (isDarkTheme) {
            binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            binding.subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button_dark)
            views.forEach {
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        } else {
            binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button)
            views.forEach {
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
    }

    private fun listenForObservers() {
        // Null selections are dropped, so the highlight and the subscribe button only change once
        // a product is chosen.
        collectLatestWhenStarted(viewModel.productSelection.filterNotNull()) { adaptyProduct ->
            binding.productsLayout.setupProductSelection(adaptyProduct)
            setupProduct(adaptyProduct)
        }
        // When the user becomes premium, for example after a purchase or restore, the screen
        // closes by dispatching a system back press.
        collectLatestWhenStarted(viewModel.isPremium) { isPremium ->
            if (isPremium) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // Nothing is shown until both the asset URI list and the input stream list are non-null;
        // after that, a new value from either one shows the media again.
        combineFlowCollect(
            viewModel.assetsURIs.filterNotNull(),
            viewModel.inputStreams.filterNotNull(),
            { assetUris, inputStreams ->
                Pair(assetUris, inputStreams)
            }
        ) { combined ->
            val (assetUris: List<Uri?>, inputStreams: List<InputStream?>) = combined
            //handle Assets Uris
            assetUris.forEach { uri ->
                when (determineFileType(uri)) {
                    // URIs that are not video are ignored; for several videos, each call replaces
                    // the player source, so the last one is shown.
                    FileType.VIDEO -> {
                        binding.lottieAnimationView.isVisible = false
                        binding.videoView.isVisible = true
                        initMediaExoPlayer(requireContext(), binding.videoView, uri)
                    }
                    else -> {
                    }
                }

            }
            //handle InputStream Uri
            inputStreams.forEach { inputStream ->
                inputStream?.let {
                    // Streams are handled after the URIs, so when a non-null stream exists the
                    // Lottie animation wins over any video set above.
                    binding.lottieAnimationView.isVisible = true
                    binding.videoView.isVisible = false
                    binding.lottieAnimationView.setAnimation(inputStream, null)
                    binding.lottieAnimationView.playAnimation()
                }
            }
        }
    }

    /**
     * Goes back through the view model only when the close button is visible, that is once
     * canContinueWithBasic has run; it returns false in both cases.
     */
    override fun onBackPressed(): Boolean {
        if (binding.closeButton.visibility == View.VISIBLE) {
            viewModel.navigateBack()
        }
        return false
    }

    /**
     * Chooses between two price texts based on whether the first subscription offer has an offer
     * id: without one it shows a plain price, with one it shows the trial text.
     */
    private fun setupProduct(adaptyProduct: AdaptyProduct) {
        val product = adaptyProduct.product
        if (product.productDetails.subscriptionOfferDetails?.first()?.offerId == null) {
            // When the subscription period or its unit is missing, the period word falls back to
            // "day"; for example 4.99 in USD with a monthly unit gives amount 4.99, code USD and
            // the month string.
            binding.currentSubscriptionPrice.text = getString(
                R.string.none_trial_price,
                product.price.amount,
                product.price.currencyCode,
                getString(product.subscriptionDetails?.subscriptionPeriod?.unit?.parseSubscriptionPeriod() ?: R.string.day)
            )
        } else {
            val subscriptionPeriod = product.subscriptionDetails!!.subscriptionPeriod
            // Arguments in order are the period's unit count, the unit word, the currency code,
            // the localized price and the unit word again.
            binding.currentSubscriptionPrice.text = getString(
                R.string.try_free_price,
                subscriptionPeriod.numberOfUnits,
                getString(subscriptionPeriod.unit.parseSubscriptionPeriod()),
                product.price.currencyCode,
                product.price.localizedString,
                getString(product.subscriptionDetails!!.subscriptionPeriod.unit.parseSubscriptionPeriod())
            )
        }
        // The listener is replaced on each selection, so a tap always buys the product selected
        // last.
        binding.subscribeNowButton.setOnClickListener {
            viewModel.analyticsRepository.purchaseIntended(adaptyProduct.product.paywallName)
            viewModel.analyticsRepository.onPurchaseTapped(
                adaptyProduct.product.vendorProductId,
                adaptyProduct.product.paywallName
            )
            viewModel.makePurchase(adaptyProduct)
        }

        binding.subscribeButtonText.text = adaptyProduct.footerButtonText.localizedString(requireContext())
    }

    private fun privacyPolicyLayoutClicked() {
        // Does nothing if the fragment has no context.
        context?.openUrl("https://vendor-site.example/privacy")
    }

    private fun termsOfUseLayoutClicked() {
        context?.openUrl("https://vendor-site.example/terms")
    }

    private fun subscriptionsLayoutClicked() {
        context?.openUrl("https://vendor-site.example/subscription")
    }
}
