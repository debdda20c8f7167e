/*
 * Exposes the repository's paywall as a flow of non-null values and forwards purchase and restore
 * requests to the repository inside viewModelScope. Nothing happens until the paywall flow is
 * collected. Each paywall that passes through it then starts a countdown of its
 * showContinueWithBasicAfter seconds. canContinueWithBasic emits once that countdown completes
 * without error.
 */
package com.prilario.kit.ui.subscription

import androidx.lifecycle.viewModelScope
import com.prilario.kit.adapty.IBaseSubscriptionRepository
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.ui.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class BaseSubscriptionViewModel(
    private val baseSubscriptionRepository: IBaseSubscriptionRepository,
) : BaseViewModel() {
    /**
     * Has no replay, so a signal emitted while nothing collects it is lost.
     */
    val canContinueWithBasic = MutableSharedFlow<Unit>()

    // Every paywall received starts a countdown; when it finishes normally, continuing with basic is offered.
    val paywall: Flow<AdaptyPaywall> = baseSubscriptionRepository.getPaywall().asStateFlow().filterNotNull().onEach {
        // The countdown runs in its own coroutine so onEach passes the paywall on without waiting,
        // and it is cancelled along with the view model.
        viewModelScope.launch {
            countDown(it.showContinueWithBasicAfter).onCompletion {
                // Here it is the completion cause: null means the countdown finished, while
                // cancellation gives a non-null cause and skips the emit.
                if (it == null) {
                    canContinueWithBasic.emit(Unit)
                }
            }.collect()
        }
    }

    private fun countDown(seconds: Int): Flow<Unit> = flow {
        var remaining = seconds
        // Runs one tick per second: 3 gives about three seconds; zero or a negative value emits at once.
        while (remaining > 0) {
            delay(1000)
            remaining--
        }
        emit(Unit)
    }

    open fun makePurchase(product: AdaptyProduct, onPurchaseMade: ((Boolean) -> Unit)? = null) {
        // Launching means this method returns before the purchase finishes; the result arrives
        // only through the callback.
        viewModelScope.launch {
            baseSubscriptionRepository.makePurchase(product.product, onPurchaseMade = onPurchaseMade)
        }
    }

    open fun restorePurchase(
        onRestoreMade: ((success: Boolean, message: String?) -> Unit)? = null
    ) {
        // As with purchases, this returns at once and any outcome is reported through
        // onRestoreMade.
        viewModelScope.launch {
            baseSubscriptionRepository.restorePurchase(onRestoreMade)
        }
    }
}
