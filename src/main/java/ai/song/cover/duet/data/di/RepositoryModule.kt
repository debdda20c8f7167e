/*
 * Maps repository interfaces to their implementation classes in the singleton component, so
 * consumers depend only on the interfaces. Eleven of them use @Binds, which tells Dagger to hand
 * out the implementation wherever the interface is asked for; each implementation must itself be
 * obtainable from the graph. The remote config repository is instead built by hand in a companion
 * provider from three Firebase clients. Every binding is scoped @Singleton, so all injection
 * points of one interface share one object.
 */
package ai.song.cover.duet.data.di

import ai.song.cover.duet.data.repository.AnalyticsRepositoryImpl
import ai.song.cover.duet.data.repository.DuetAIRepositoryImpl
import ai.song.cover.duet.data.repository.ExportRepositoryImpl
import ai.song.cover.duet.data.repository.GenericSubscriptionRepositoryImpl
import ai.song.cover.duet.data.repository.NoCoverCreditSubscriptionRepositoryImpl
import ai.song.cover.duet.data.repository.OnBoardingSubscriptionRepositoryImpl
import ai.song.cover.duet.data.repository.OutputSubscriptionRepositoryImpl
import ai.song.cover.duet.data.repository.ProVoicesSubscriptionRepositoryImpl
import ai.song.cover.duet.data.repository.PromptBarSubscriptionRepositoryImpl
import ai.song.cover.duet.data.repository.RemoteConfigRepositoryImpl
import ai.song.cover.duet.data.repository.UserRepositoryImpl
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.DuetAIRepository
import ai.song.cover.duet.domain.repository.ExportRepository
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository
import ai.song.cover.duet.domain.repository.NoCoverCreditSubscriptionRepository
import ai.song.cover.duet.domain.repository.OnBoardingSubscriptionRepository
import ai.song.cover.duet.domain.repository.OutputSubscriptionRepository
import ai.song.cover.duet.domain.repository.ProVoicesSubscriptionRepository
import ai.song.cover.duet.domain.repository.PromptBarSubscriptionRepository
import ai.song.cover.duet.domain.repository.RemoteConfigRepository
import ai.song.cover.duet.domain.repository.UserRepository
import ai.song.cover.duet.store_assets.FileDataManagerRepositoryImpl
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.files_data_manager.FileDataManagerRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * This is the object injected into ApplicationLauncher under its interface type.
     */
    @Binds
    @Singleton
    abstract fun bindAnalyticsRepository(impl: AnalyticsRepositoryImpl): AnalyticsRepository

    @Binds
    @Singleton
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun bindOnBoardingSubscriptionRepository(
        impl: OnBoardingSubscriptionRepositoryImpl,
    ): OnBoardingSubscriptionRepository

    @Binds
    @Singleton
    abstract fun bindProVoicesSubscriptionRepository(
        impl: ProVoicesSubscriptionRepositoryImpl,
    ): ProVoicesSubscriptionRepository

    /**
     * The interface comes from the kit while the implementation lives in this app's store_assets
     * package. Any injection of the kit's FileDataManagerRepository therefore receives this app's
     * implementation.
     */
    @Binds
    @Singleton
    abstract fun bindFilesDataManagerRepository(
        impl: FileDataManagerRepositoryImpl,
    ): FileDataManagerRepository

    @Binds
    @Singleton
    abstract fun bindDuetAIRepository(impl: DuetAIRepositoryImpl): DuetAIRepository

    @Binds
    @Singleton
    abstract fun bindExportRepository(impl: ExportRepositoryImpl): ExportRepository

    @Binds
    @Singleton
    abstract fun bindGenericSubscriptionRepository(
        impl: GenericSubscriptionRepositoryImpl,
    ): GenericSubscriptionRepository

    /**
     * The method name leaves out the word Credit, but the binding is keyed on the types, so the
     * name has no effect on callers.
     */
    @Binds
    @Singleton
    abstract fun bindNoCoverSubscriptionRepository(
        impl: NoCoverCreditSubscriptionRepositoryImpl,
    ): NoCoverCreditSubscriptionRepository

    @Binds
    @Singleton
    abstract fun bindOutputSubscriptionRepository(
        impl: OutputSubscriptionRepositoryImpl,
    ): OutputSubscriptionRepository

    @Binds
    @Singleton
    abstract fun bindPromptBarSubscriptionRepository(
        impl: PromptBarSubscriptionRepositoryImpl,
    ): PromptBarSubscriptionRepository

    companion object {

        /**
         * Builds RemoteConfigRepositoryImpl directly from the Remote Config, Firestore and
         * Messaging singletons of FirebaseModule, so the three clients reach it by a constructor
         * call rather than by injection.
         */
        @Provides
        @Singleton
        fun providesRemoteConfig(
            firebaseRemoteConfig: FirebaseRemoteConfig,
            firestore: FirebaseFirestore,
            messaging: FirebaseMessaging,
        ): RemoteConfigRepository = RemoteConfigRepositoryImpl(firebaseRemoteConfig, firestore, messaging)
    }
}
