/*
 * Subscription repository contract that adds a premium flag, email details, image entries and a
 * suspend call returning image and Lottie Uris.
 */
package ai.song.cover.duet.domain.repository

import ai.song.cover.duet.data.source.model.email_data.EmailDetails
import android.net.Uri
import com.prilario.kit.adapty.IBaseSubscriptionRepository
import com.prilario.kit.adapty.models.ContentValue
import kotlinx.coroutines.flow.MutableStateFlow

interface NocCoverCreditSubscriptionRepository : IBaseSubscriptionRepository {
    /**
     * Because this is a MutableStateFlow, any holder can both observe and set the flag.
     */
    val isPremium: MutableStateFlow<Boolean>
    var emailData: EmailDetails
    val imagesPaths: MutableStateFlow<List<ContentValue>>
    suspend fun getImagesAndLotties(): List<Uri>
}
