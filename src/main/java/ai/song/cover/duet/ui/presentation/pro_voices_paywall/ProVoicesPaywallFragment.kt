/*
 * Shows a subscription paywall and lets the user buy or restore a plan. When the base fragment
 * delivers a paywall, the screen is themed, the title and subtitle are filled, and one product
 * view is built per product. The view model's productSelection flow drives the price text and
 * binds the subscribe button to the chosen product. Asset flows choose an image, a video or a
 * Lottie animation as header media. The screen closes itself once isPremium emits true, and
 * canContinueWithBasic reveals the close button that onBackPressed checks before navigating back.
 */
package ai.song.cover.duet.ui.presentation.pro_voices_paywall

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentProVoicesPaywallBinding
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
import androidx.fragment.app.viewModels

import com.adapty.Adapty
import com.bumptech.glide.Glide
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.extensions.combineFlowCollect
import com.prilario.kit.ui.BaseFragment
import com.prilario.kit.ui.subscription.productView.ProductView
import com.prilario.kit.ui.subscription.productView.setupProductSelection
import com.prilario.kit.utils.PaywallTheme

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class ProVoicesPaywallFragment :
        Hilt_ProVoicesPaywallFragment<FragmentProVoicesPaywallBinding, ProVoicesPaywallViewModel>() {
        
        /**
         * The base fragment uses this factory to inflate the layout, so the binding type must
         * match the generic argument above.
         */
        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProVoicesPaywallBinding
                get() = FragmentProVoicesPaywallBinding::inflate
        /**
         * The view model is scoped to this fragment, so it keeps its selection and flows across
         * configuration changes.
         */
        override val viewModel: ProVoicesPaywallViewModel by viewModels()
        
        companion object {
                // These three addresses are opened by the footer links below through openUrl.
                private const val PRIVACY_POLICY_URL = "https://vocalstudio.example/privacy"
                private const val TERMS_OF_USE_URL = "https://vocalstudio.example/terms"
                private const val MANAGE_SUB_URL = "https://vocalstudio.example/subscription"
        }
        
        override fun setupUi() {
                super.setupUi()
                // Observers are registered before the click listeners. Their collection only runs
                // while the fragment is at least started.
                listenForObservers()
                
                // The close button goes through the activity's back dispatcher, so it acts exactly
                // like a system back press.
                binding.closeButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                
                binding.restoreTv.setOnClickListener {
                        viewModel.restorePurchase { isSuccess, message ->
                                if (isSuccess && message.isNullOrEmpty()) {
                                        Toast.makeText(requireContext(),
                                                getString(R.string.restore_success),
                                                Toast.LENGTH_SHORT).show()
                                } else {
                                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                                            .show()
                                }
                        }
                }
                
                binding.privacyPolicyTv.setOnClickListener { privacyPolicyLayoutClicked() }
                binding.termsOfUseTv.setOnClickListener { termsOfUseLayoutClicked() }
                binding.subscriptionsTv.setOnClickListener { subscriptionsLayoutClicked() }
        }
        
        override fun onPaywallRetrieved(paywall: AdaptyPaywall) {
                
                // Any theme value other than the dark one, including null, gives the light theme.
                val isDarkTheme = paywall.pwTheme == PaywallTheme.DARK.theme
                
                setPaywallTheme(isDarkTheme = isDarkTheme)
                
                // Only the first content entry is used. A null or empty list sets null text, so
                // the view shows nothing.
                binding.itemGenericTitle.text = paywall.contentValue?.firstOrNull()?.titleValue
                binding.itemGenericSubtitle.text =
                        paywall.contentValue?.firstOrNull()?.subtitleValue
                
                // Products map to views in list order. Each view's click reports its product to
                // the view model instead of changing its own look.
                val productViews = paywall.products.map { product ->
                        ProductView(requireContext()).apply {
                                // Views created in code have no id, so each gets a unique
                                // generated one.
                                id = View.generateViewId()
                                setBackgroundResources(
                                        R.drawable.shape_rounded_background_outline,
                                        R.drawable.shape_rounded_background,
                                        R.drawable.shape_try_free_bg,
                                        R.drawable.shape_promo_bg
                                )
                                // The three string resources are the templates that ProductView
                                // fills for offer price, offer title and discount rate.
                                setStringResources(R.string.product_offer_price,
                                        R.string.offer_title_text,
                                        R.string.discount_rate_text)
                                this.setProduct(product = product,
                                        isDarkTheme = isDarkTheme,
                                        onClick = { _, product ->
                                                viewModel.selectProduct(product)
                                        })
                        }.also {
                                // This preselects the product whose vendor id matches the paywall
                                // default. If none matches, and the view model holds no earlier
                                // selection, the price text and subscribe button stay unbound
                                // until the user taps a product.
                                if (product.product.vendorProductId == paywall.defaultProductId) {
                                        viewModel.selectProduct(product)
                                }
                        }
                }
                
                binding.productsLayout.apply {
                        // Clearing first means a later paywall delivery replaces the product rows
                        // instead of appending a second set.
                        removeAllViews()
                        productViews.forEach { productView ->
                                addView(productView)
                        }
                }
                
                // The show is reported twice: to Adapty with the wrapped SDK paywall, and to the
                // app's analytics with that paywall's placement id.
                Adapty.logShowPaywall(paywall.parentPaywall)
                viewModel.analyticsRepository.polymorphicSubscriptionShown(paywall.parentPaywall.placementId)
        }
        
        override fun canContinueWithBasic() {
                // This call is the only place here that reveals the close button. onBackPressed
                // uses that visibility to decide whether to navigate.
                binding.closeButton.visibility = View.VISIBLE
        }
        
        /**
         * These seven text views are recolored together. Dark gives a dark blue root with white
         * text, and light gives a white root with black text. Product views get their theme
         * separately through setProduct.
         */
        private fun setPaywallTheme(isDarkTheme: Boolean) {
                binding.apply {
                        val textViews = listOf(
                                itemGenericSubtitle,
                                itemGenericTitle,
                                currentSubscriptionPrice,
                                privacyPolicyTv,
                                restoreTv,
                                subscriptionsTv,
                                termsOfUseTv
                        )
                        if (isDarkTheme) {
                                root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
                                subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button_dark)
                                textViews.forEach {
                                        it.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                }
                        } else {
                                root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                                subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button)
                                textViews.forEach {
                                        it.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                                }
                        }
                }
        }
        
        /**
         * Inside with(viewModel), the flows resolve on the view model. The qualified this is
         * needed because the collect helper is called on the fragment.
         */
        private fun listenForObservers() = with(viewModel) {
                
                // filterNotNull skips the empty selection. Because collection keeps only the
                // latest value, a newer selection cancels a block that is still running.
                this@ProVoicesPaywallFragment.collectLatestWhenStarted(productSelection.filterNotNull()) {
                        binding.productsLayout.setupProductSelection(it)
                        setupProduct(it)
                }
                
                this@ProVoicesPaywallFragment.collectLatestWhenStarted(isPremium) {
                        // This pops the screen the same way as the close button, for example after
                        // a purchase or restore flips premium status.
                        if (it) requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                
                // The block runs only after both asset flows have produced a non-null value, and
                // again each time either one changes.
                combineFlowCollect(viewModel.assetsURIs.filterNotNull(),
                        viewModel.inputStreams.filterNotNull(),
                        onCombine = { assetsURIs, inputStreams ->
                                Pair(assetsURIs, inputStreams)
                        }) { (assetsURIs, inputStreams) ->
                        
                        assetsURIs.forEach {
                                // Each URI is classified, and types other than image or video are
                                // ignored. Since the loop runs over all URIs, the last image or
                                // video decides which view stays visible.
                                when (determineFileType(it)) {
                                        FileType.IMAGE -> binding.apply {
                                                lottieAnimationView.visibility = View.GONE
                                                videoView.visibility = View.GONE
                                                imgGeneric.visibility = View.VISIBLE
                                                Glide.with(requireContext()).load(it)
                                                    .into(imgGeneric)
                                        }
                                        
                                        FileType.VIDEO -> binding.apply {
                                                lottieAnimationView.visibility = View.GONE
                                                videoView.visibility = View.VISIBLE
                                                imgGeneric.visibility = View.GONE
                                                initMediaExoPlayer(requireContext(), videoView, it)
                                        }
                                        
                                        else -> {}
                                }
                        }
                        
                        
                        // Animation streams are handled after the URIs, so any non-null stream
                        // overrides the image or video visibility. Null entries are skipped.
                        inputStreams.forEach {
                                it?.let {
                                        binding.apply {
                                                lottieAnimationView.visibility = View.VISIBLE
                                                videoView.visibility = View.GONE
                                                imgGeneric.visibility = View.GONE
                                                // A null cache key means Lottie parses this stream
                                                // without caching it under a key.
                                                binding.lottieAnimationView.setAnimation(
                                                        it, null
                                                )
                                                binding.lottieAnimationView.playAnimation()
                                        }
                                }
                        }
                }
        }
        
        /**
         * The view model navigates back only when the close button is showing. The method returns
         * false in both cases.
         */
        override fun onBackPressed(): Boolean {
                if (binding.closeButton.visibility == View.VISIBLE) {
                        viewModel.navigateBack()
                }
                return false
        }
        
        private fun setupProduct(product: AdaptyProduct) = with(binding) {
                product.product.apply {
                        // A null offer id on the first offer is treated as "no free trial" and
                        // picks the plain price template.
                        val offerId =
                                productDetails.subscriptionOfferDetails?.first()?.offerId
                        if (offerId == null) {
                                // The placeholders are the amount, the currency code and the
                                // billing period's unit name. The unit falls back to the day
                                // string when subscription details or their period are missing.
                                currentSubscriptionPrice.text =
                                        getString(R.string.none_trial_price,
                                                price.amount,
                                                price.currencyCode,
                                                getString(subscriptionDetails?.subscriptionPeriod?.unit?.parseSubscriptionPeriod()
                                                        ?: R.string.day))
                        } else {
                                
                                // The trial branch requires subscriptionDetails to be present. The
                                // template gets, in order: the unit count, the unit name, the
                                // currency code, the localized price, and the unit name again. For
                                // example, a period of 3 days fills the first two as 3 and the day
                                // string.
                                subscriptionDetails!!.subscriptionPeriod.let {
                                        currentSubscriptionPrice.text =
                                                getString(R.string.try_free_price,
                                                        it.numberOfUnits,
                                                        getString(it.unit.parseSubscriptionPeriod()),
                                                        price.currencyCode,
                                                        price.localizedString,
                                                        getString(subscriptionDetails!!.subscriptionPeriod.unit.parseSubscriptionPeriod()))
                                }
                        }
                }
                
                // The listener is replaced on every selection change, so the button always buys
                // the most recently selected product.
                subscribeNowButton.setOnClickListener {
                        // Both analytics events fire before the purchase starts, and the product's
                        // paywallName serves as the paywall id.
                        viewModel.analyticsRepository.purchaseIntended(product.product.paywallName)
                        viewModel.analyticsRepository.onPurchaseTapped(productId = product.product.vendorProductId,
                                paywallId = product.product.paywallName)
                        
                        // The callback only reports success or failure, so the user sees one of
                        // two fixed toasts.
                        viewModel.makePurchase(product = product) { isSuccess ->
                                if (isSuccess) {
                                        Toast.makeText(requireContext(),
                                                "Purchased!",
                                                Toast.LENGTH_SHORT).show()
                                        return@makePurchase
                                }
                                
                                Toast.makeText(requireContext(),
                                        "Purchased Failed!",
                                        Toast.LENGTH_SHORT).show()
                        }
                }
                // The button label comes from the selected product, so it changes with each
                // selection.
                subscribeButtonText.text = product.footerButtonText.localizedString(requireContext())
        }
        
        private fun privacyPolicyLayoutClicked() {
                // A fragment that has no context yet, or no longer has one, silently skips opening
                // the page. The two handlers below work the same way.
                context?.openUrl(PRIVACY_POLICY_URL)
        }
        
        private fun termsOfUseLayoutClicked() {
                context?.openUrl(TERMS_OF_USE_URL)
        }
        
        private fun subscriptionsLayoutClicked() {
                context?.openUrl(MANAGE_SUB_URL)
        }
}
