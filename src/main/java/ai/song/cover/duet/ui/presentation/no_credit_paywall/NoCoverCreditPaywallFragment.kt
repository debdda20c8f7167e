/*
 * Shows a subscription paywall for a user with no cover credit, and fills it from the paywall
 * object passed to onPaywallRetrieved. Each product becomes a ProductView whose taps go to the
 * view model's selectProduct. The productSelection flow then highlights the chosen row, writes the
 * price line and binds the subscribe button to that product. setupUi applies a dark theme first,
 * and the paywall's own theme value replaces it when the paywall arrives. Video URIs or Lottie
 * streams from the view model fill the header media, and a true isPremium closes the screen.
 */
package ai.song.cover.duet.ui.presentation.no_credit_paywall

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentNoCoverCreditPaywallBinding
import ai.song.cover.duet.utils.enums.FileType
import ai.song.cover.duet.utils.helpers.determineFileType
import ai.song.cover.duet.utils.helpers.initMediaExoPlayer
import ai.song.cover.duet.utils.helpers.parseSubscriptionPeriod
import ai.song.cover.duet.utils.openUrl

import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.adapty.Adapty
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.extensions.combineFlowCollect
import com.prilario.kit.ui.subscription.productView.ProductView
import com.prilario.kit.ui.subscription.productView.setupProductSelection
import com.prilario.kit.utils.PaywallTheme

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class NoCoverCreditPaywallFragment : Hilt_NoCoverCreditPaywallFragment<FragmentNoCoverCreditPaywallBinding, NoCoverCreditPaywallViewModel>() {

    override val viewModel: NoCoverCreditPaywallViewModel by viewModels()
    override val bindingInflater: BindingInflater<FragmentNoCoverCreditPaywallBinding> =
        FragmentNoCoverCreditPaywallBinding::inflate

    /**
     * Collectors and click listeners are set up first, then the dark look is applied, so the
     * screen is styled before any paywall data arrives.
     */
    override fun setupUi() {
        super.setupUi()
        listenForObservers()

        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.restoreTv.setOnClickListener {
            // A success with no message shows the generic restore text; any other result,
            // including a success that carries a message, shows the message as it is.
            viewModel.restorePurchase { isSuccessful, message ->
                if (isSuccessful && message.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.restore_success),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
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

        setPaywallTheme(true)
    }

    override fun onPaywallRetrieved(paywall: AdaptyPaywall) {
        // The theme is dark only when pwTheme equals the DARK entry's theme value; any other value
        // gives the light look. The same flag is passed to every ProductView.
        val isDarkTheme: Boolean = (
            paywall.pwTheme == PaywallTheme.DARK.theme
            ).also { isContentDarkTheme ->
            setPaywallTheme(isContentDarkTheme)
        }

        // Only the first content entry supplies the title and subtitle; a null or empty content
        // list sets both texts to null.
        binding.itemGenericTitle.text = paywall.contentValue?.firstOrNull()?.titleValue
        binding.itemGenericSubtitle.text = paywall.contentValue?.firstOrNull()?.subtitleValue

        // Rows follow the paywall's product order, and a tap on a row reports that row's product
        // to selectProduct.
        val productViews = paywall.products.map { product ->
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
                setProduct(product, isDarkTheme) { _, adaptyProduct ->
                    viewModel.selectProduct(adaptyProduct)
                }

                // The product whose vendorProductId matches defaultProductId is selected while the
                // rows are built; if none matches, nothing is selected until the user taps a row.
                if (product.product.vendorProductId == paywall.defaultProductId) {
                    viewModel.selectProduct(product)
                }
            }
        }

        binding.productsLayout.apply {
            // Rows from an earlier delivery are cleared so that a repeat call does not add
            // duplicate rows.
            removeAllViews()
            productViews.forEach { productView ->
                addView(productView)
            }
        }

        // Each delivery logs one paywall view to Adapty and one analytics event keyed by the
        // placement id.
        Adapty.logShowPaywall(paywall.parentPaywall)
        viewModel.analyticsRepository.polymorphicSubscriptionShown(paywall.parentPaywall.placementId)
    }

    /**
     * The close button starts hidden until this call; onBackPressed also depends on its
     * visibility.
     */
    override fun canContinueWithBasic() {
        binding.closeButton.visibility = View.VISIBLE
    }

    /**
     * The dark look uses a dark-blue background, the dark button drawable and white text on the
     * seven listed views; the light look uses a white background, the plain button drawable and
     * black text.
     */
    private fun setPaywallTheme(isContentDarkTheme: Boolean) {
        val textViews = listOf(
            binding.itemGenericTitle,
            binding.itemGenericSubtitle,
            binding.currentSubscriptionPrice,
            binding.privacyPolicyTv,
            binding.restoreTv,
            binding.subscriptionsTv,
            binding.termsOfUseTv
        )
        if (isContentDarkTheme) {
            binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            binding.subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button_dark)
            textViews.forEach {
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        } else {
            binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button)
            textViews.forEach {
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
    }

    private fun listenForObservers() {
        with(viewModel) {
            // Null selections are skipped. collectLatest drops unfinished work for an older
            // selection, so the highlight, price text and subscribe action always match the newest
            // product.
            collectLatestWhenStarted(this.productSelection.filterNotNull()) { adaptyProduct ->
                binding.productsLayout.setupProductSelection(adaptyProduct)
                setupProduct(adaptyProduct)
            }

            // A true value sends a back press that leaves the paywall; false does nothing.
            collectLatestWhenStarted(this.isPremium) {
                if (it) {
                    this@NoCoverCreditPaywallFragment.requireActivity()
                        .onBackPressedDispatcher.onBackPressed()
                }
            }

            // Nothing runs until both flows have emitted a non-null value; after that, each new
            // emission from either flow reruns the block with the latest pair. URIs are handled
            // before streams, so when both are present, the Lottie view is the one left visible.
            combineFlowCollect(
                this.assetsURIs.filterNotNull(),
                this.inputStreams.filterNotNull(),
                onCombine = { assetsURIs, inputStreams ->
                    Pair(assetsURIs, inputStreams)
                }
            ) {
                it.first.forEach { assetUri ->
                    val type = determineFileType(assetUri)
                    // Only video URIs change the screen: they show the video view and start a
                    // player for each URI.
                    when (type) {
                        FileType.VIDEO -> {
                            binding.lottieAnimationView.visibility = View.GONE
                            binding.videoView.visibility = View.VISIBLE

                            initMediaExoPlayer(
                                requireContext(),
                                binding.videoView,
                                assetUri
                            )
                        }

                        else -> {
                            // Only video assets are shown here
                        }
                    }
                }

                // Null entries are skipped; each stream switches the header to the Lottie view and
                // starts its animation.
                it.second.forEach { inputStream ->
                    if (inputStream != null) {
                        binding.lottieAnimationView.visibility = View.VISIBLE
                        binding.videoView.visibility = View.GONE

                        binding.lottieAnimationView.setAnimation(inputStream, null)
                        binding.lottieAnimationView.playAnimation()
                    }
                }
            }
        }
    }

    /**
     * The back press goes to navigateBack only while the close button is visible, and the method
     * returns false in every case.
     */
    override fun onBackPressed(): Boolean {
        if (binding.closeButton.visibility == View.VISIBLE) {
            viewModel.navigateBack()
        }
        return false
    }

    private fun setupProduct(annualProduct: AdaptyProduct) {
        // No offer id on the first offer picks the plain price template: amount, currency and the
        // period unit's name, or the day string when there is no period. With an offer id, the
        // trial template gets the period's unit count, the unit name, the currency, the localized
        // price and the unit name again.
        val offerId = annualProduct.product.productDetails.subscriptionOfferDetails?.first()?.offerId
        if (offerId == null) {
            binding.currentSubscriptionPrice.text = getString(
                R.string.none_trial_price,
                annualProduct.product.price.amount,
                annualProduct.product.price.currencyCode,
                getString(annualProduct.product.subscriptionDetails?.subscriptionPeriod?.unit?.parseSubscriptionPeriod() ?: R.string.day)
            )
        } else {
            binding.currentSubscriptionPrice.text = getString(
                R.string.try_free_price,
                annualProduct.product.subscriptionDetails!!.subscriptionPeriod.numberOfUnits,
                getString(annualProduct.product.subscriptionDetails!!.subscriptionPeriod.unit.parseSubscriptionPeriod()),
                annualProduct.product.price.currencyCode,
                annualProduct.product.price.localizedString,
                getString(annualProduct.product.subscriptionDetails!!.subscriptionPeriod.unit.parseSubscriptionPeriod())
            )
        }

        // The listener is replaced on each selection, so a tap buys the latest product after two
        // analytics events.
        binding.subscribeNowButton.setOnClickListener {
            viewModel.analyticsRepository.purchaseIntended(annualProduct.product.paywallName)
            viewModel.analyticsRepository.onPurchaseTapped(
                annualProduct.product.vendorProductId,
                annualProduct.product.paywallName
            )
            viewModel.makePurchase(annualProduct)
        }
        // The button label comes from the selected product's own footer text, resolved against the
        // current context.
        binding.subscribeButtonText.text = annualProduct.footerButtonText.localizedString(requireContext())
    }

    /**
     * All three link handlers use context?, so a tap arriving after the fragment is detached opens
     * nothing.
     */
    private fun privacyPolicyLayoutClicked() {
        context?.openUrl("https://company.example/privacy")
    }

    private fun termsOfUseLayoutClicked() {
        context?.openUrl("https://company.example/terms")
    }

    private fun subscriptionsLayoutClicked() {
        context?.openUrl("https://company.example/subscription")
    }
}
