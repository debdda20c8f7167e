/*
 * Shows a subscription paywall and drives purchase and restore from it. Setup wires the click
 * handlers and starts collecting view model flows, and applies the dark theme until a paywall
 * arrives. When the paywall comes back, it re-themes the screen, builds one product view per
 * product and preselects the default product. From then on the selection flow keeps the
 * highlighted view, price line and buy button in step. A separate combined flow decides whether a
 * video or a Lottie animation fills the media area, and the premium flow closes the screen once
 * access is granted.
 */
package ai.song.cover.duet.ui.presentation.output_paywall

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentOutputPaywallBinding
import ai.song.cover.duet.utils.enums.FileType
import ai.song.cover.duet.utils.helpers.determineFileType
import ai.song.cover.duet.utils.helpers.initMediaExoPlayer
import ai.song.cover.duet.utils.helpers.parseSubscriptionPeriod
import ai.song.cover.duet.utils.openUrl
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
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.extensions.combineFlowCollect
import com.prilario.kit.ui.subscription.productView.ProductView
import com.prilario.kit.ui.subscription.productView.setupProductSelection
import com.prilario.kit.utils.PaywallTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class OutputPaywallFragment
    : Hilt_OutputPaywallFragment<FragmentOutputPaywallBinding, OutputPaywallViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOutputPaywallBinding =
        FragmentOutputPaywallBinding::inflate

    override val viewModel: OutputPaywallViewModel by viewModels()

    // Observers are attached before anything else so no emission from the view model is missed.
    // The dark theme set at the end is only a default until onPaywallRetrieved applies the
    // paywall's own theme.
    override fun setupUi() {
        super.setupUi()
        listenForObservers()
        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.restoreTv.setOnClickListener {
            // A success with no message shows the generic restore text. A success that carries a
            // message, or any failure, shows the message it was given instead.
            viewModel.restorePurchase { success, errorMessage ->
                if (success) {
                    if (errorMessage.isNullOrEmpty()) {
                        Toast.makeText(requireContext(), getString(R.string.restore_success), Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    }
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
        setPaywallTheme(true)
    }

    override fun onPaywallRetrieved(paywall: AdaptyPaywall) {
        // Only the dark theme value yields true. The light value, any unknown value and null all
        // fall back to the light styling.
        val isDarkTheme = when (paywall.pwTheme) {
            PaywallTheme.DARK.theme -> true
            PaywallTheme.LIGHT.theme -> false
            else -> false
        }

        setPaywallTheme(isDarkTheme)

        // Title and subtitle come from the first content entry only. If the list is null or empty,
        // both texts are set to null.
        binding.itemGenericTitle.text = paywall.contentValue?.firstOrNull()?.titleValue
        binding.itemGenericSubtitle.text = paywall.contentValue?.firstOrNull()?.subtitleValue

        // Each product gets a fresh view with a generated id, so the container can tell the views
        // apart. Tapping a view forwards its product to the view model, which feeds
        // productSelection back to this fragment. Only a product whose vendor id equals the
        // paywall's default id is preselected; if none match, nothing is selected here.
        val productViews = paywall.products.map {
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
                setProduct(it, isDarkTheme) { _, product ->
                    viewModel.selectProduct(product)
                }
                val isFirstActive = paywall.defaultProductId == it.product.vendorProductId

                if (isFirstActive) {
                    viewModel.selectProduct(it)
                }
            }
        }
        // Clearing first keeps a repeated paywall delivery from stacking duplicate product views.
        binding.productsLayout.removeAllViews()
        for (productView in productViews) {
            binding.productsLayout.addView(productView)
        }
        // The paywall is logged as shown only after its products are on screen.
        Adapty.logShowPaywall(paywall.parentPaywall)
        viewModel.analyticsRepository.polymorphicSubscriptionShown(paywall.parentPaywall.placementId)
    }

    // The close button stays hidden until the basic tier is allowed, and onBackPressed checks its
    // visibility.
    override fun canContinueWithBasic() {
        binding.closeButton.visibility = View.VISIBLE
    }

    private fun setPaywallTheme(isDarkTheme: Boolean) {
        // These seven text views are recoloured together: white on the dark background, black on
        // the white one.
        val views = listOf(
            binding.itemGenericTitle,
            binding.itemGenericSubtitle,
            binding.currentSubscriptionPrice,
            binding.privacyPolicyTv,
            binding.restoreTv,
            binding.subscriptionsTv,
            binding.termsOfUseTv
        )
        if (isDarkTheme) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_blue
                )
            )
            binding.subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button_dark)
            for (view in views) {
                view.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
        } else {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button)
            for (view in views) {
                view.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
            }
        }
    }

    private fun listenForObservers() {

        // Null selections are dropped, so the first handled value is a real product. Each one
        // re-highlights the matching view and rebuilds the price text and buy action.
        collectLatestWhenStarted(viewModel.productSelection.filterNotNull()) {
            binding.productsLayout.setupProductSelection(it)
            setupProduct(it)
        }

        // Once premium is granted, the screen closes through the same back dispatcher as the close
        // button.
        collectLatestWhenStarted(viewModel.isPremium) { isPremium ->
            if (isPremium) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Videos go to the player, Lottie streams to the animation view
        combineFlowCollect(
            viewModel.assetsURIs.filterNotNull(),
            viewModel.inputStreams.filterNotNull(),
            { assetUris, inputStreams -> Pair(assetUris, inputStreams) }
        ) { (assets, inputStreams) ->
            assets.forEach { mediaUri ->
                when (determineFileType(mediaUri)) {
                    // Every video URI re-initialises the player on the same view, so with several
                    // videos the last one processed ends up playing. URIs of any other type are
                    // ignored.
                    FileType.VIDEO -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        binding.videoView.visibility = View.VISIBLE
                        initMediaExoPlayer(requireContext(), binding.videoView, mediaUri)
                    }
                    else -> {}
                }
            }
            // Streams are handled after the assets, so any non-null stream leaves the Lottie view
            // visible and the video hidden, even if a video was set up just before. Null entries
            // are skipped.
            inputStreams.forEach { inputStream ->
                inputStream?.let {
                    binding.lottieAnimationView.visibility = View.VISIBLE
                    binding.videoView.visibility = View.GONE
                    binding.lottieAnimationView.setAnimation(inputStream, null)
                    binding.lottieAnimationView.playAnimation()
                }
            }
        }
    }

    // Both branches return false. The view model is asked to navigate back only while the close
    // button is visible.
    override fun onBackPressed(): Boolean {
        return if (binding.closeButton.isVisible){
            viewModel.navigateBack()
            false
        } else false
    }

    private fun setupProduct(product: AdaptyProduct) {
        val vendorProduct = product.product
        with(binding) {
            // The plain price format is used when the first offer has no offer id. It fills in
            // amount, currency code and the period unit's label, and falls back to the day string
            // when there are no subscription details. Otherwise the trial format is used: for
            // example, numberOfUnits 3 with a day unit gives the trial length, followed by the
            // currency code, localized price and period label.
            if (vendorProduct.productDetails.subscriptionOfferDetails?.first()?.offerId == null) {
                currentSubscriptionPrice.text = getString(
                    R.string.none_trial_price,
                    vendorProduct.price.amount,
                    vendorProduct.price.currencyCode,
                    getString(vendorProduct.subscriptionDetails?.subscriptionPeriod?.unit?.parseSubscriptionPeriod() ?: R.string.day)
                )
            } else {
                currentSubscriptionPrice.text = getString(
                    R.string.try_free_price,
                    vendorProduct.subscriptionDetails!!.subscriptionPeriod.numberOfUnits,
                    getString(vendorProduct.subscriptionDetails!!.subscriptionPeriod.unit.parseSubscriptionPeriod()),
                    vendorProduct.price.currencyCode,
                    vendorProduct.price.localizedString,
                    getString(vendorProduct.subscriptionDetails!!.subscriptionPeriod.unit.parseSubscriptionPeriod())
                )
            }


            // The listener is replaced on every selection, so the button always buys the currently
            // selected product. Both analytics events are sent before the purchase starts.
            subscribeNowButton.setOnClickListener {
                viewModel.analyticsRepository.purchaseIntended(product.product.paywallName)
                viewModel.analyticsRepository.onPurchaseTapped(product.product.vendorProductId, product.product.paywallName)
                viewModel.makePurchase(product)
            }
            // The button label comes from the selected product's own footer text, resolved against
            // the current context.
            subscribeButtonText.text = product.footerButtonText.localizedString(requireContext())
        }
    }

    private fun privacyPolicyLayoutClicked() {
        // Each link is opened only while the fragment has a context; if it has none, the click
        // does nothing.
        context?.openUrl("https://vendor.example/privacy")
    }

    private fun termsOfUseLayoutClicked() {
        context?.openUrl("https://vendor.example/terms")
    }

    private fun subscriptionsLayoutClicked() {
        context?.openUrl("https://vendor.example/subscription")
    }
}
