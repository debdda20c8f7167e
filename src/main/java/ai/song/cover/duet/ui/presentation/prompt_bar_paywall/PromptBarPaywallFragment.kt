/*
 * Shows a subscription paywall and buys or restores the product the user picks. When a paywall
 * arrives through onPaywallRetrieved, the screen is themed, titled and given one ProductView per
 * product, and the paywall's default product is selected. Each selection comes back through the
 * view model's productSelection flow into setupProduct, which rewrites the price line and rebinds
 * the subscribe button. The isPremium flow closes the screen, and the asset and Lottie flows fill
 * the header media. The close button stays in its layout state until canContinueWithBasic shows
 * it, and onBackPressed only navigates back once it is visible.
 */
package ai.song.cover.duet.ui.presentation.prompt_bar_paywall

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentPromptBarPaywallBinding
import ai.song.cover.duet.utils.openUrl
import ai.song.cover.duet.utils.enums.FileType
import ai.song.cover.duet.utils.helpers.determineFileType
import ai.song.cover.duet.utils.helpers.initMediaExoPlayer
import ai.song.cover.duet.utils.helpers.parseSubscriptionPeriod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.adapty.Adapty
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.extensions.combineFlowCollect
import com.prilario.kit.ui.subscription.BaseSubscriptionFragment
import com.prilario.kit.ui.subscription.productView.ProductView
import com.prilario.kit.ui.subscription.productView.setupProductSelection
import com.prilario.kit.utils.PaywallTheme

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class PromptBarPaywallFragment :
    Hilt_PromptBarPaywallFragment<FragmentPromptBarPaywallBinding, PromptBarPaywallViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPromptBarPaywallBinding
        get() = FragmentPromptBarPaywallBinding::inflate

    override val viewModel: PromptBarPaywallViewModel by viewModels()

    override fun setupUi() {
        super.setupUi()

        // Collectors start before any click listener is wired, so selections and premium changes
        // are handled from the first frame.
        listenForObservers()
        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.restoreTv.setOnClickListener {
            // Only a success flag with a null or empty message counts as success; a success flag
            // that carries a message shows that message instead.
            viewModel.restorePurchase { isSuccess, errorMessage ->
                if (isSuccess && errorMessage.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.restore_success),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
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
        // Passing true applies the dark palette as the starting look, and onPaywallRetrieved may
        // switch it once the paywall's own theme is known.
        setPaywallTheme(true)
    }

    override fun onPaywallRetrieved(paywall: AdaptyPaywall) {
        // Only an exact match with the DARK theme value gives dark; any other value, null
        // included, gives the light palette.
        val isDarkTheme = paywall.pwTheme == PaywallTheme.DARK.theme

        setPaywallTheme(isDarkTheme)
        binding.apply {
            // Title and subtitle come from the first content entry only; a null or empty content
            // list leaves both texts null.
            itemGenericTitle.text = paywall.contentValue?.firstOrNull()?.titleValue
            itemGenericSubtitle.text = paywall.contentValue?.firstOrNull()?.subtitleValue
        }


        // Views are built in the paywall's product order, one per product, each with a fresh
        // generated id.
        val productViews = paywall.products.map { adaptyProduct ->
            ProductView(requireContext()).apply {
                id = View.generateViewId()
                setBackgroundResources(
                    R.drawable.shape_rounded_background_outline,
                    R.drawable.shape_rounded_background,
                    R.drawable.shape_try_free_bg,
                    R.drawable.shape_promo_bg
                )
                setStringResources(
                    R.string.product_offer_price,
                    R.string.offer_title_text,
                    R.string.discount_rate_text
                )
                // Tapping a product view forwards that product to the view model, whose selection
                // flow then drives setupProduct.
                setProduct(adaptyProduct, isDarkTheme) { _, product ->
                    viewModel.selectProduct(product)
                }

                // Matching is by vendor product id; if several match, each is selected in turn,
                // and if none match, this code selects nothing.
                if (adaptyProduct.product.vendorProductId == paywall.defaultProductId)
                    viewModel.selectProduct(adaptyProduct)
            }

        }

        binding.productsLayout.apply {
            // Clearing first means a second paywall delivery replaces the product list instead of
            // appending to it.
            removeAllViews()
            productViews.forEach { addView(it) }
        }

        // The show is reported both to Adapty and to the app's analytics, the latter keyed by the
        // paywall's placement id.
        Adapty.logShowPaywall(paywall.parentPaywall)
        viewModel.analyticsRepository.polymorphicSubscriptionShown(paywall.parentPaywall.placementId)
    }

    override fun canContinueWithBasic() {
        // This visibility is also the gate that onBackPressed checks before navigating back.
        binding.closeButton.visibility = View.VISIBLE
    }

    private fun setPaywallTheme(isDarkTheme: Boolean) {
        binding.apply {
            // These seven text views are recolored together, white on dark blue or black on white.
            val textViews = listOf(
                itemGenericTitle,
                itemGenericSubtitle,
                currentSubscriptionPrice,
                privacyPolicyTv,
                restoreTv,
                subscriptionsTv,
                termsOfUseTv
            )

            if (isDarkTheme) {
                root.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.dark_blue)
                )
                subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button_dark)

                // Update all text views at once
                textViews.forEach { textView ->
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            } else {
                root.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
                subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button)
                textViews.forEach { textView ->
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }
        }
    }

    private fun listenForObservers() {
        // Null selections are skipped; each real one first updates the highlight in the products
        // layout, then the price text and purchase button.
        collectLatestWhenStarted(viewModel.productSelection.filterNotNull()) { adaptyProduct ->
            binding.productsLayout.setupProductSelection(adaptyProduct)
            setupProduct(adaptyProduct)
        }
        collectLatestWhenStarted(viewModel.isPremium) {
            // Becoming premium closes the screen through the same back-press path as the close
            // button.
            if (it) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        combineFlowCollect(
            viewModel.assetsURIs.filterNotNull(),
            viewModel.inputStreams.filterNotNull(),
            { assetsUris, inputStreams ->
                Pair(assetsUris, inputStreams)
            }
        ) {
            // Runs only after both asset lists are non-null; a video asset switches to the video
            // view, and any non-null Lottie stream afterwards switches back, so a Lottie stream
            // wins when both exist.
            val (assets, inputStreams) = it

            // Only video assets are handled here; every other file type is ignored.
            assets.forEach { assetsUri ->
                val fileType = determineFileType(assetsUri)

                when (fileType) {
                    FileType.VIDEO -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        binding.videoView.visibility = View.VISIBLE
                        initMediaExoPlayer(
                            requireContext(),
                            binding.videoView,
                            assetsUri
                        )
                    }

                    else -> {}
                }

            }

            // Null streams are skipped; each non-null stream replaces the current animation and
            // starts it playing.
            inputStreams.forEach { inputStream ->
                if (inputStream != null) {
                    binding.lottieAnimationView.visibility = View.VISIBLE
                    binding.videoView.visibility = View.GONE
                    binding.lottieAnimationView.setAnimation(inputStream, null)
                    binding.lottieAnimationView.playAnimation()
                }
            }
        }
    }

    /**
     * Back navigation happens only when the close button is shown; the method returns false in
     * every case.
     */
    override fun onBackPressed(): Boolean {
        if (binding.closeButton.visibility == View.VISIBLE) {
            viewModel.navigateBack()
        }

        return false
    }

    private fun setupProduct(adaptyProduct: AdaptyProduct) {

        val product = adaptyProduct.product

        // The offer id comes from the first subscription offer; it is null when the product has no
        // offer details or that offer has no id.
        val offerId =
            product.productDetails.subscriptionOfferDetails?.first()?.offerId

        // With no offer id the text shows amount, currency and period name, falling back to the
        // day string when there are no subscription details; otherwise it shows the trial form,
        // e.g. a period with numberOfUnits 3 passes 3 as the first argument.
        when (offerId) {
            null -> {
                binding.currentSubscriptionPrice.text = getString(
                    R.string.none_trial_price,
                    product.price.amount,
                    product.price.currencyCode,
                    getString(product.subscriptionDetails?.subscriptionPeriod?.unit?.parseSubscriptionPeriod()
                        ?: R.string.day)
                )
            }

            else -> {
                // This branch assumes subscription details always exist when an offer id does.
                val subscriptionPeriod = product.subscriptionDetails!!.subscriptionPeriod
                binding.currentSubscriptionPrice.text = getString(
                    R.string.try_free_price,
                    subscriptionPeriod.numberOfUnits,
                    getString(subscriptionPeriod.unit.parseSubscriptionPeriod()),
                    product.price.currencyCode,
                    product.price.localizedString,
                    getString(product.subscriptionDetails!!.subscriptionPeriod.unit.parseSubscriptionPeriod()),
                )
            }
        }


        // The listener is replaced on every selection, so the button always buys the most recently
        // selected product, logging two analytics events before the purchase starts.
        binding.subscribeNowButton.setOnClickListener {
            viewModel.analyticsRepository.purchaseIntended(adaptyProduct.product.paywallName)
            viewModel.analyticsRepository.onPurchaseTapped(
                adaptyProduct.product.vendorProductId,
                adaptyProduct.product.paywallName
            )
            viewModel.makePurchase(adaptyProduct)
        }

        // The button label follows the selected product's footer text, localized with the current
        // context.
        binding.subscribeButtonText.text =
            adaptyProduct.footerButtonText.localizedString(requireContext())
    }

    private fun privacyPolicyLayoutClicked() {
        // The safe call means nothing opens when the fragment has no context.
        context?.openUrl("https://paywall-legal.example/privacy")
    }

    private fun termsOfUseLayoutClicked() {
        context?.openUrl("https://paywall-legal.example/terms")
    }

    private fun subscriptionsLayoutClicked() {
        context?.openUrl("https://paywall-legal.example/subscription")
    }
}
