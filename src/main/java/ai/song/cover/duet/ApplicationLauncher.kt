/*
 * Application class that gets its AnalyticsRepository injected by Hilt and fills in the base
 * class's hooks: the debug flag, the Timber log tree, conversion data and the user ID. The last
 * two are handed straight to the repository.
 */
package ai.song.cover.duet

import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.utils.Constants
import ai.song.cover.duet.utils.DebugTree
import ai.song.cover.duet.utils.ReleaseTree
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

/**
 * SDK keys keep the kit's empty defaults, so BaseApplication skips those SDKs.
 */
@HiltAndroidApp
class ApplicationLauncher : Hilt_ApplicationLauncher() {

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    override val isDebug: Boolean = Constants.isDebug

    override fun init() {
        // A build flag picks the tree: DebugTree in debug builds, ReleaseTree otherwise.
        Timber.plant(if (Constants.isDebug) DebugTree() else ReleaseTree())
    }

    override fun handleAppsFlyerConversionData(conversionData: Map<String, Any>) {
        analyticsRepository.onConversionData(conversionData)
    }

    override suspend fun setUserId() {
        analyticsRepository.setUserId()
    }
}
