/*
 * Extends the base subscription contract with a writable premium-state flow, a flow of
 * ContentValue paths and nullable, writable email details, but no fetch flag.
 */
package ai.song.cover.duet.domain.repository

import ai.song.cover.duet.data.source.model.email_data.EmailDetails
import com.prilario.kit.adapty.IBaseSubscriptionRepository
import com.prilario.kit.adapty.models.ContentValue
import kotlinx.coroutines.flow.MutableStateFlow

interface PromptBarSubscriptionRepository : IBaseSubscriptionRepository {
    fun isPremium(): MutableStateFlow<Boolean>
    var emailData: EmailDetails?
    val paths : MutableStateFlow<List<ContentValue>>
}
