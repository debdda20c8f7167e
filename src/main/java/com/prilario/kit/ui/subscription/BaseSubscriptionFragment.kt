/*
 * Makes setupUi collect the view model's paywall and canContinueWithBasic flows. It hands each
 * paywall to onPaywallRetrieved and calls canContinueWithBasic on every emission, ignoring its
 * value. Subclasses overriding setupUi must call super.
 */
package com.prilario.kit.ui.subscription

import androidx.viewbinding.ViewBinding
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.BaseFragment

abstract class BaseSubscriptionFragment<VB : ViewBinding, VM: BaseSubscriptionViewModel> : BaseFragment<VB, VM>() {

    override fun setupUi() {
        collectLatestWhenStarted(flow = viewModel.paywall) {
            onPaywallRetrieved(it)
        }

        collectLatestWhenStarted(flow = viewModel.canContinueWithBasic) {
            canContinueWithBasic()
        }
    }

    abstract fun onPaywallRetrieved(paywall: AdaptyPaywall)
    abstract fun canContinueWithBasic()
}
