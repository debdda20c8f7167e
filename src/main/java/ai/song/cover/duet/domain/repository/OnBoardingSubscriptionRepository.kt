/*
 * Extends the base subscription contract with a nullable isFetched flag, a writable premium-state
 * flow, a flow holding one nullable AdaptyPaywallProduct and a flow of ContentValue paths.
 */
package ai.song.cover.duet.domain.repository

import com.adapty.models.AdaptyPaywallProduct
import com.prilario.kit.adapty.IBaseSubscriptionRepository
import com.prilario.kit.adapty.models.ContentValue
import kotlinx.coroutines.flow.MutableStateFlow

interface OnBoardingSubscriptionRepository : IBaseSubscriptionRepository {
    var isFetched: Boolean?
    fun isPremium(): MutableStateFlow<Boolean>
    val products: MutableStateFlow<AdaptyPaywallProduct?>
    val paths: MutableStateFlow<List<ContentValue>>
}
