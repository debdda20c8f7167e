/*
 * Extends the base subscription contract with only a writable premium-state flow and a flow of
 * ContentValue paths, with no email details.
 */
package ai.song.cover.duet.domain.repository

import com.prilario.kit.adapty.IBaseSubscriptionRepository
import com.prilario.kit.adapty.models.ContentValue
import kotlinx.coroutines.flow.MutableStateFlow

interface ProVoicesSubscriptionRepository : IBaseSubscriptionRepository {
    fun isPremium(): MutableStateFlow<Boolean>
    val paths : MutableStateFlow<List<ContentValue>>
}
