/*
 * Builds OutputPaywallViewModel instances for the dependency graph. The factory is built once with
 * six providers, either through the constructor or through create. Each call to get resolves all
 * six providers at that moment and passes the results to newInstance, which calls the view-model
 * constructor. Nothing is fetched when the factory is built, so a provider that fails only shows
 * up when get runs.
 */
package ai.song.cover.duet.ui.presentation.output_paywall;

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider;
import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.OutputSubscriptionRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;

import android.content.ContentResolver;

import com.prilario.kit.files_data_manager.FileDataManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutputPaywallViewModel_Factory implements Factory<OutputPaywallViewModel> {
  /**
   * Providers are kept unresolved, and the factory holds no other state. Repeated get calls
   * therefore share only what each provider chooses to return.
   */
  private final Provider<OutputSubscriptionRepository> outputSubscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  private final Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public OutputPaywallViewModel_Factory(
      Provider<OutputSubscriptionRepository> outputSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.outputSubscriptionRepositoryProvider = outputSubscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.fileDataManagerRepositoryProvider = fileDataManagerRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Every call makes a new view model with new. Whether the six dependencies are shared between
   * those instances depends only on the providers.
   */
  @Override
  public OutputPaywallViewModel get() {
    return newInstance(outputSubscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), errorHandlerProvider.get(), coroutineDispatchersProvider.get(), fileDataManagerRepositoryProvider.get(), contentResolverProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can get a factory without
   * using new on this class.
   */
  public static OutputPaywallViewModel_Factory create(
      Provider<OutputSubscriptionRepository> outputSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new OutputPaywallViewModel_Factory(outputSubscriptionRepositoryProvider, analyticsRepositoryProvider, errorHandlerProvider, coroutineDispatchersProvider, fileDataManagerRepositoryProvider, contentResolverProvider);
  }

  /**
   * Arguments must follow the constructor's order: subscription repository, analytics, error
   * handler, dispatchers, file data manager, then content resolver. get reads the providers in
   * that same order.
   */
  public static OutputPaywallViewModel newInstance(
      OutputSubscriptionRepository outputSubscriptionRepository,
      AnalyticsRepository analyticsRepository, ErrorHandler errorHandler,
      CoroutineDispatchersProvider coroutineDispatchersProvider,
      FileDataManagerRepository fileDataManagerRepository, ContentResolver contentResolver) {
    return new OutputPaywallViewModel(outputSubscriptionRepository, analyticsRepository, errorHandler, coroutineDispatchersProvider, fileDataManagerRepository, contentResolver);
  }
}
