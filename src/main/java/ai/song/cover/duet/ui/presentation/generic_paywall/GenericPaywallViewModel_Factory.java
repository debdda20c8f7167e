/*
 * Builds GenericPaywallViewModel instances for Dagger. Six providers are stored at construction,
 * and every get() call reads each one and hands the values to newInstance, which invokes the
 * GenericPaywallViewModel constructor. Besides the repositories and an error handler, the view
 * model receives a coroutine dispatcher provider, a file data manager and an Android
 * ContentResolver, all resolved when get() runs. The static create and newInstance methods offer
 * the same two steps without needing an existing factory.
 */
package ai.song.cover.duet.ui.presentation.generic_paywall;

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider;
import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;

import android.content.ContentResolver;

import com.prilario.kit.files_data_manager.FileDataManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericPaywallViewModel_Factory implements Factory<GenericPaywallViewModel> {
  private final Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Holds a Provider of CoroutineDispatchersProvider; calling get() on it yields the dispatchers
   * object itself, which is passed on unchanged.
   */
  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  private final Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public GenericPaywallViewModel_Factory(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.genericSubscriptionRepositoryProvider = genericSubscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.fileDataManagerRepositoryProvider = fileDataManagerRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public GenericPaywallViewModel get() {
    // Creates a new view model on every call, and nothing is cached here. The order of the
    // providers matches the order of the constructor's parameters.
    return newInstance(genericSubscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), errorHandlerProvider.get(), coroutineDispatchersProvider.get(), fileDataManagerRepositoryProvider.get(), contentResolverProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved until get() is used.
   */
  public static GenericPaywallViewModel_Factory create(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new GenericPaywallViewModel_Factory(genericSubscriptionRepositoryProvider, analyticsRepositoryProvider, errorHandlerProvider, coroutineDispatchersProvider, fileDataManagerRepositoryProvider, contentResolverProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies; it bypasses
   * every provider.
   */
  public static GenericPaywallViewModel newInstance(
      GenericSubscriptionRepository genericSubscriptionRepository,
      AnalyticsRepository analyticsRepository, ErrorHandler errorHandler,
      CoroutineDispatchersProvider coroutineDispatchersProvider,
      FileDataManagerRepository fileDataManagerRepository, ContentResolver contentResolver) {
    return new GenericPaywallViewModel(genericSubscriptionRepository, analyticsRepository, errorHandler, coroutineDispatchersProvider, fileDataManagerRepository, contentResolver);
  }
}
