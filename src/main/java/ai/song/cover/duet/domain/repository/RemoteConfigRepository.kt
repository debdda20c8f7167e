/*
 * Extends the base remote config contract with suspend readers for tab bar items, duet singers,
 * voice tags, the launch rating config and an email-field switch. Three of these readers return
 * nullable models. isFetched reports the fetch state, and writeLedgerConfigToFirestore takes no
 * arguments and returns nothing.
 */
package ai.song.cover.duet.domain.repository

import ai.song.cover.duet.data.source.model.DuetSingersModel
import ai.song.cover.duet.data.source.model.RatingModel
import ai.song.cover.duet.data.source.model.TabBarItemType
import ai.song.cover.duet.data.source.model.voice_tags.VoiceTagsModel
import com.prilario.kit.remote_config.IBaseRemoteConfigRepository

interface RemoteConfigRepository : IBaseRemoteConfigRepository {

    suspend fun getTabBarItems(): List<TabBarItemType>

    suspend fun getDuetSingersRemoteConfig(): DuetSingersModel?

    suspend fun getVoiceTagsRemoteConfig(): VoiceTagsModel?

    suspend fun isEmailFieldEnabled(): Boolean
    suspend fun isFetched(): Boolean
    suspend fun getLaunchRatingConfig(): RatingModel?

    suspend fun writeLedgerConfigToFirestore()
}
