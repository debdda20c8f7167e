/*
 * Builds PromptBarPaywallViewModel instances for the dependency graph. The factory is created once
 * with six providers, through the constructor or create. Every get call resolves all providers at
 * that moment and forwards the values to newInstance, which calls the view-model constructor.
 * Providers are not read during construction, so a failing dependency only appears once get is
 * called.
 */
package ai.song.cover.duet.ui.presentation.prompt_bar_paywall;

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider;
import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.PromptBarSubscriptionRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;

import android.content.ContentResolver;

import com.prilario.kit.files_data_manager.FileDataManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptBarPaywallViewModel_Factory implements Factory<PromptBarPaywallViewModel> {
  /**
   * These unresolved providers are the factory's only state. Successive get calls share nothing
   * except what each provider returns.
   */
  private final Provider<PromptBarSubscriptionRepository> promptBarSubscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  private final Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public PromptBarPaywallViewModel_Factory(
      Provider<PromptBarSubscriptionRepository> promptBarSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.promptBarSubscriptionRepositoryProvider = promptBarSubscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.fileDataManagerRepositoryProvider = fileDataManagerRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Each call produces a new view model via new. Any sharing of its six dependencies with earlier
   * instances depends on the providers.
   */
  @Override
  public PromptBarPaywallViewModel get() {
    return newInstance(promptBarSubscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), errorHandlerProvider.get(), coroutineDispatchersProvider.get(), fileDataManagerRepositoryProvider.get(), contentResolverProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can get a factory without
   * using new on this class.
   */
  public static PromptBarPaywallViewModel_Factory create(
      Provider<PromptBarSubscriptionRepository> promptBarSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new PromptBarPaywallViewModel_Factory(promptBarSubscriptionRepositoryProvider, analyticsRepositoryProvider, errorHandlerProvider, coroutineDispatchersProvider, fileDataManagerRepositoryProvider, contentResolverProvider);
  }

  /**
   * Arguments follow the constructor's order: subscription repository, analytics, error handler,
   * dispatchers, file data manager, then content resolver. get reads the providers in the same
   * sequence.
   */
  public static PromptBarPaywallViewModel newInstance(
      PromptBarSubscriptionRepository promptBarSubscriptionRepository,
      AnalyticsRepository analyticsRepository, ErrorHandler errorHandler,
      CoroutineDispatchersProvider coroutineDispatchersProvider,
      FileDataManagerRepository fileDataManagerRepository, ContentResolver contentResolver) {
    return new PromptBarPaywallViewModel(promptBarSubscriptionRepository, analyticsRepository, errorHandler, coroutineDispatchersProvider, fileDataManagerRepository, contentResolver);
  }
}
