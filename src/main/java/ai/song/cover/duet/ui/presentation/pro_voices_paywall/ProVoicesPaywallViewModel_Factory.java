/*
 * Builds ProVoicesPaywallViewModel instances for the dependency graph. The factory is built once
 * with six providers, through the constructor or create. Each get call resolves every provider
 * then and passes the values to newInstance, which calls the view-model constructor. Providers are
 * not touched at construction, so a failing dependency only shows up when get runs.
 */
package ai.song.cover.duet.ui.presentation.pro_voices_paywall;

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider;
import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.ProVoicesSubscriptionRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;

import android.content.ContentResolver;

import com.prilario.kit.files_data_manager.FileDataManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProVoicesPaywallViewModel_Factory implements Factory<ProVoicesPaywallViewModel> {
  /**
   * The fields hold unresolved providers and are the factory's only state. Repeated get calls
   * share only what the providers themselves return.
   */
  private final Provider<ProVoicesSubscriptionRepository> proVoicesSubscriptionRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider;

  public ProVoicesPaywallViewModel_Factory(
      Provider<ProVoicesSubscriptionRepository> proVoicesSubscriptionRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider) {
    this.proVoicesSubscriptionRepositoryProvider = proVoicesSubscriptionRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.fileDataManagerRepositoryProvider = fileDataManagerRepositoryProvider;
  }

  /**
   * Each call creates a distinct view model with new. Whether its dependencies are shared with
   * earlier instances is decided by the providers alone.
   */
  @Override
  public ProVoicesPaywallViewModel get() {
    return newInstance(proVoicesSubscriptionRepositoryProvider.get(), errorHandlerProvider.get(), coroutineDispatchersProvider.get(), analyticsRepositoryProvider.get(), contentResolverProvider.get(), fileDataManagerRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can obtain the factory
   * without using new on this class.
   */
  public static ProVoicesPaywallViewModel_Factory create(
      Provider<ProVoicesSubscriptionRepository> proVoicesSubscriptionRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider) {
    return new ProVoicesPaywallViewModel_Factory(proVoicesSubscriptionRepositoryProvider, errorHandlerProvider, coroutineDispatchersProvider, analyticsRepositoryProvider, contentResolverProvider, fileDataManagerRepositoryProvider);
  }

  /**
   * The order here is subscription repository, error handler, dispatchers, analytics, content
   * resolver, then file data manager. It differs from the output and prompt-bar factories, so
   * argument lists copied from those will not match. get reads the providers in this same order.
   */
  public static ProVoicesPaywallViewModel newInstance(
      ProVoicesSubscriptionRepository proVoicesSubscriptionRepository, ErrorHandler errorHandler,
      CoroutineDispatchersProvider coroutineDispatchersProvider,
      AnalyticsRepository analyticsRepository, ContentResolver contentResolver,
      FileDataManagerRepository fileDataManagerRepository) {
    return new ProVoicesPaywallViewModel(proVoicesSubscriptionRepository, errorHandler, coroutineDispatchersProvider, analyticsRepository, contentResolver, fileDataManagerRepository);
  }
}
