/*
 * Runs an onboarding pager that ends in a paywall. setupUi creates the adapter, wires the buttons
 * and starts flow collectors on the view model. The view model's currentPagePosition is the shared
 * page state: the pager callback and the next/back handlers write it, and a collector reads it to
 * show or hide the product views and swap the back-press behaviour. Asset URIs and Lottie streams
 * are merged by index into one item list for the ViewPager2. When a paywall arrives,
 * onPaywallRetrieved themes the screen and adds one ProductView per product; each selection goes
 * back through the view model to refresh the description text and the purchase button.
 */
package ai.song.cover.duet.ui.presentation.onboarding

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentOnboardingBinding
import ai.song.cover.duet.ui.presentation.main.AppActivity
import ai.song.cover.duet.utils.openUrl
import ai.song.cover.duet.utils.enums.FileType
import ai.song.cover.duet.utils.helpers.determineFileType
import ai.song.cover.duet.utils.helpers.parseSubscriptionPeriod

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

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
class OnBoardingFragment :
    Hilt_OnBoardingFragment<FragmentOnboardingBinding, OnBoardingViewModel>() {

    override val viewModel: OnBoardingViewModel by viewModels()

    private lateinit var adapter: OnboardingImagesAdapter
    /**
     * Holds the back callback registered last, so handleBackButton can remove it before adding the
     * next one instead of stacking a callback per page change.
     */
    private var backCallback: OnBackPressedCallback? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding =
        FragmentOnboardingBinding::inflate

    /**
     * The adapter must be built before observeValues, because the collectors and isLastPage read
     * it and an uninitialised lateinit would throw.
     */
    override fun setupUi() {
        super.setupUi()
        adapter = OnboardingImagesAdapter()
        initClickListeners()
        observeValues()
        viewModel.analyticsRepository.onBoardingAppeared()
    }

    private fun initClickListeners() {
        binding.onboardingPrivacyPolicyTv.setOnClickListener {
            privacyPolicyLayoutClicked()
        }

        binding.onboardingRestoreTv.setOnClickListener {
            // A success with no message shows the generic success toast; any other result shows
            // the returned message as is.
            viewModel.restorePurchase { success, message ->
                if (success && message.isNullOrEmpty())
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.restore_success),
                        Toast.LENGTH_SHORT
                    ).show()
                else
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }

        binding.termsOfUseTv.setOnClickListener {
            termsOfUseLayoutClicked()
        }


        binding.subscriptionTv.setOnClickListener {
            subscriptionsLayoutClicked()
        }


        binding.onboardingCloseButton.setOnClickListener {
            viewModel.analyticsRepository.onBoardingDismissed()
            val intent = Intent(requireContext(), AppActivity::class.java)
            requireContext().startActivity(intent)
            requireActivity().finish()
        }

        // On the last page, a selected product with the paywall enabled is logged twice to
        // analytics and then purchased; the last page with no product or no paywall goes to the
        // main screen; any earlier page just advances.
        binding.onboardingNextLayout.setOnClickListener {
            val product = viewModel.productSelection.value
            if (viewModel.isLastPage.value) {
                if (product != null && viewModel.isPaywallEnabled()) {
                    viewModel.analyticsRepository.onPurchaseTapped(
                        productId = product.product.vendorProductId,
                        paywallId = product.product.paywallName
                    )

                    viewModel.analyticsRepository.purchaseIntended(product.product.paywallName)

                    viewModel.makePurchase(product)
                } else {
                    openMainScreen()
                }

            } else {
                nextClicked()
            }
        }
    }

    private fun privacyPolicyLayoutClicked() {
        context?.openUrl("https://vocalmix.example/privacy")
    }

    private fun termsOfUseLayoutClicked() {
        context?.openUrl("https://vocalmix.example/terms")
    }

    private fun subscriptionsLayoutClicked() {
        context?.openUrl("https://vocalmix.example/subscription")
    }

    /**
     * Advances one page, for example from index 1 to 2 of three. The dot moves only while the
     * current index is below the last one, so on the last page the dot stays where it is.
     */
    private fun nextClicked() {
        val currentItem = binding.onboardingViewpager.currentItem

        // Reports the index being left; the pager's onPageSelected callback then reports the new
        // index once the scroll selects it.
        viewModel.onPageChanged(currentItem)

        binding.onboardingViewpager.setCurrentItem(
            currentItem + 1,
            true
        )
        binding.dotsIndicator.apply {
            if (currentItem < adapter.itemCount - 1) {
                setCurrentDot(currentItem + 1)
            }
        }
    }

    /**
     * Treats a paywall whose theme equals the dark theme value as the premium look. Missing
     * content gives the adapter empty title and subtitle lists rather than null.
     */
    override fun onPaywallRetrieved(paywall: AdaptyPaywall) {
        val isPremiumTheme = paywall.pwTheme == PaywallTheme.DARK.theme
        setPaywallTheme(isPremiumTheme)
        adapter.setTheme(isPremiumTheme)
        val titles = paywall.contentValue?.map { it.titleValue }
        val subTitles = paywall.contentValue?.map { it.subtitleValue }
        adapter.setTitles(titles ?: emptyList())
        adapter.setSubTitles(subTitles ?: emptyList())
        val products = paywall.products.map { premiumPlan ->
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

                setProduct(
                    premiumPlan,
                    isDarkTheme = isPremiumTheme
                ) { _, plan ->
                    viewModel.selectProduct(plan)
                }

                // Preselects the paywall's default product through the same selectProduct path a
                // tap uses, so the selection collector fills the description without any user
                // input.
                if (premiumPlan.product.vendorProductId == paywall.defaultProductId) {
                    viewModel.selectProduct(premiumPlan)
                }
            }
        }
        // Clearing first makes a repeated paywall delivery replace the product views instead of
        // appending a second set.
        binding.productsLayout.removeAllViews()
        for (product in products) {
            binding.productsLayout.addView(product)
        }

        // Logs the paywall display to Adapty and to analytics with the parent paywall's placement
        // id.
        Adapty.logShowPaywall(paywall.parentPaywall)
        viewModel.analyticsRepository.polymorphicSubscriptionShown(paywall.parentPaywall.placementId)
    }

    /**
     * Dark gives a dark blue background, an orange selected dot and white text; light gives a
     * white background, a black dot and black text. The same five footer and description views are
     * recoloured in both cases.
     */
    private fun setPaywallTheme(isDarkTheme: Boolean) {
        val textViews = listOf(
            binding.subscriptionTv,
            binding.termsOfUseTv,
            binding.onboardingRestoreTv,
            binding.onboardingPrivacyPolicyTv,
            binding.productDescription
        )
        if (isDarkTheme) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_blue
                )
            )
            binding.onboardingNextLayout.setBackgroundResource(R.drawable.shape_premium_button_dark)
            binding.dotsIndicator.selectedDotColor = (
                ContextCompat.getColor(
                    requireContext(), R.color.orange
                )
            )
            textViews.forEach { textView ->
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        } else {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.onboardingNextLayout.setBackgroundResource(R.drawable.shape_premium_button)
            binding.dotsIndicator.selectedDotColor = (
                ContextCompat.getColor(
                    requireContext(), R.color.black
                )
            )
            textViews.forEach { textView ->
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
    }

    /**
     * Guarded by isAdded so a late call after the fragment has detached does not touch the
     * binding; the close button's visibility also decides whether back works on the last page.
     */
    override fun canContinueWithBasic() {
        if (isAdded)
            binding.onboardingCloseButton.visibility = View.VISIBLE
    }

    private fun observeValues() {
        // One empty slot per onboarding asset, filled once the URIs and streams arrive
        val images = mutableListOf<OnboardingImagesAdapter.OnboardingItem?>().also {
            // The list size is fixed by assetsPaths, so the URI and stream lists are expected to
            // be no longer than it; slots with no matching asset stay null.
            for (i in 0 until viewModel.assetsPaths.size) {
                it.add(null)
            }
        }

        // Sends premium users to the main screen and finishes onboarding, as the close button does.
        collectLatestWhenStarted(viewModel.isPremium) { premium ->
            if (premium)
                requireActivity().run {
                    startActivity(Intent(requireContext(), AppActivity::class.java))
                    finish()
                }
        }

        // Runs only for non-null selections. On the last page with the paywall enabled it reveals
        // the products and uses the product's localized footer text, falling back to the
        // subscribe-now string.
        collectLatestWhenStarted(
            viewModel.productSelection.filterNotNull()
        ) {
            if (isLastPage(viewModel.currentPagePosition.value) && viewModel.isPaywallEnabled()) {
                showLastPageViews()
                val text = requireContext().getString(R.string.subscribe_now)
                binding.onboardingNextText.text = viewModel.productSelection.value
                    ?.footerButtonText?.localizedString(requireContext()) ?: text
            }
            // The highlight and description are refreshed on every page, so they are already
            // correct when the products become visible.
            binding.productsLayout.setupProductSelection(it)
            setOnboardingCurrentSubscriptionPrice(it)
        }

        // Emits only once both URIs and streams are non-null. For example, if index 0 has an image
        // URI and also a stream, it ends as a Lottie item, because streams are applied after URIs
        // and override them; URIs of any other file type leave their slot unchanged.
        combineFlowCollect(
            viewModel.assetsURIs.filterNotNull(),
            viewModel.inputStreams.filterNotNull(),
            { assetUris, inputStreams -> Pair(assetUris, inputStreams) }
        ) { (assets, inputStreams) ->
            assets.forEachIndexed { index, uri ->
                val item = when (determineFileType(uri)) {
                    FileType.IMAGE -> {
                        OnboardingImagesAdapter.OnboardingItem.Image(uri)
                    }

                    FileType.VIDEO -> {
                        OnboardingImagesAdapter.OnboardingItem.Video(uri)
                    }

                    else -> null
                }
                if (item != null)
                    images[index] = item
            }
            inputStreams.forEachIndexed { index, inputStream ->
                inputStream?.let { stream ->
                    images[index] = OnboardingImagesAdapter.OnboardingItem.LottieAnimation(stream)
                }
            }
            // The pager is attached before the items are pushed, so the dots indicator is bound to
            // the adapter that receives them.
            setUpViewPager()
            adapter.setItems(images)
        }

        // Runs on every page position change, so each pass replaces the back callback owned by
        // this fragment with one for the latest page state, which decides what back does.
        collectLatestWhenStarted(viewModel.currentPagePosition) {
            // Moves the pager to the view model's position, which also covers positions restored
            // by the view model.
            binding.onboardingViewpager.currentItem = it
            setCurrentDot(it)
            if (isLastPage(it) && viewModel.isPaywallEnabled()) {
                showLastPageViews()
                val text = requireContext().getString(R.string.subscribe_now)
                binding.onboardingNextText.text = viewModel.productSelection.value
                    ?.footerButtonText?.localizedString(requireContext())
                    ?: text

                // On the last page back only leaves for the main screen once the close button is
                // visible; before that, back presses are consumed and do nothing.
                handleBackButton {
                    if (binding.onboardingCloseButton.isVisible)
                        openMainScreen()
                }
            } else {
                hideLastPageViews()
                binding.onboardingNextText.text = requireContext().getString(R.string.next)

                handleBackButton {
                    backButtonClicked()
                }
            }
        }
    }

    /**
     * With no offer id on the first subscription offer, it shows price, currency and period unit;
     * otherwise it shows the free-trial text. The period unit resolves to a string resource and
     * defaults to day when missing.
     */
    private fun setOnboardingCurrentSubscriptionPrice(product: AdaptyProduct?) {
        val productDetails = product?.product?.productDetails
        val price = product?.product?.price?.amount
        val currency = product?.product?.price?.currencyCode
        val units = product?.product?.subscriptionDetails?.subscriptionPeriod?.unit?.let {
            it.parseSubscriptionPeriod()
        }
        val unitsNumber = product?.product?.subscriptionDetails?.subscriptionPeriod?.numberOfUnits
        val introductoryDetails =
            productDetails?.subscriptionOfferDetails?.first()?.offerId
        if (introductoryDetails.isNullOrEmpty()) {
            binding.productDescription.text =
                getString(
                    R.string.none_trial_price,
                    price,
                    currency,
                    getString(units ?: R.string.day)
                )
        } else {
            // The argument order must match the try_free_price placeholders: unit count, unit,
            // currency, price, unit.
            binding.productDescription.text = getString(
                R.string.try_free_price,
                unitsNumber,
                getString(units ?: R.string.day),
                currency,
                price,
                getString(units ?: R.string.day)
            )
        }
    }


    private fun showLastPageViews() {
        binding.productDescription.visibility = View.VISIBLE
        binding.productsLayout.visibility = View.VISIBLE
    }

    private fun hideLastPageViews() {
        // INVISIBLE rather than GONE keeps the space these views occupy, so the layout does not
        // jump when the last page reveals them.
        binding.productDescription.visibility = View.INVISIBLE
        binding.productsLayout.visibility = View.INVISIBLE
    }

    private fun handleBackButton(action: () -> Unit) {
        backCallback?.remove()
        // Registering with the fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    action()
                }
            }.also { backCallback = it }
        )
    }

    /**
     * Mirrors nextClicked one page back. At index 0 the dot is left unchanged.
     */
    internal fun backButtonClicked() {
        val currentItem = binding.onboardingViewpager.currentItem

        viewModel.onPageChanged(currentItem)

        binding.onboardingViewpager.setCurrentItem(currentItem - 1, true)
        binding.dotsIndicator.apply {
            if (currentItem > 0) {
                setCurrentDot(currentItem - 1)
            }
        }
    }

    private fun setUpViewPager() {
        binding.onboardingViewpager.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.onboardingViewpager)

        binding.onboardingViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Every swipe or programmatic change pushes the new position into the view model,
            // which then drives the currentPagePosition collector.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(viewModel.currentPagePosition.value)
                viewModel.onPageChanged(position)
            }
        })
    }

    internal fun openMainScreen() {
        val intent = Intent(requireContext(), AppActivity::class.java)
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }

    /**
     * An empty adapter is never on its last page. For example, with four items only position 3 is
     * last. The result is also reported to the view model on every call.
     */
    private fun isLastPage(pos: Int): Boolean {
        if (adapter.itemCount == 0)
            return false
        val isLast = pos == adapter.itemCount - 1
        viewModel.isLastScreen(isLast)
        return isLast
    }

    /**
     * Selects only the dot at dotIndex and clears every other dot; an index outside the range
     * leaves all dots unselected.
     */
    private fun setCurrentDot(dotIndex: Int) {
        for (index in 0 until binding.dotsIndicator.childCount) {
            binding.dotsIndicator[index].isSelected =
                index == dotIndex
        }
    }
}
