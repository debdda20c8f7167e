/*
 * Builds OnBoardingViewModel instances for Dagger from seven dependency providers, one of which
 * supplies an ErrorNotifier. The constructor stores the providers. Each get() resolves every
 * provider and passes the values to newInstance, which calls the view model's constructor. create
 * builds a factory from providers, and newInstance accepts ready-made dependencies. The parameter
 * order differs from the paywall factory: the file data manager comes third, before the error
 * handler.
 */
package ai.song.cover.duet.ui.presentation.onboarding;

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider;
import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.OnBoardingSubscriptionRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;
import ai.song.cover.duet.utils.error.ErrorNotifier;

import android.content.ContentResolver;

import com.prilario.kit.files_data_manager.FileDataManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * The only dependency not shared with the paywall factory; it is passed last to the constructor.
   */
  private final Provider<ErrorNotifier> errorNotifierProvider;

  public OnBoardingViewModel_Factory(
      Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    this.onBoardingSubscriptionRepositoryProvider = onBoardingSubscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.fileDataManagerRepositoryProvider = fileDataManagerRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.errorNotifierProvider = errorNotifierProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Every provider is resolved again on each call, so shared or fresh dependencies follow each
    // Provider's binding. The values are passed in the constructor's order: subscription
    // repository, analytics, file manager, error handler, dispatchers, content resolver, error
    // notifier.
    return newInstance(onBoardingSubscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), fileDataManagerRepositoryProvider.get(), errorHandlerProvider.get(), coroutineDispatchersProvider.get(), contentResolverProvider.get(), errorNotifierProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    // Returns a new factory on each call; the providers are stored, not resolved, until get()
    // runs.
    return new OnBoardingViewModel_Factory(onBoardingSubscriptionRepositoryProvider, analyticsRepositoryProvider, fileDataManagerRepositoryProvider, errorHandlerProvider, coroutineDispatchersProvider, contentResolverProvider, errorNotifierProvider);
  }

  public static OnBoardingViewModel newInstance(
      OnBoardingSubscriptionRepository onBoardingSubscriptionRepository,
      AnalyticsRepository analyticsRepository,
      FileDataManagerRepository fileDataManagerRepository, ErrorHandler errorHandler,
      CoroutineDispatchersProvider coroutineDispatchersProvider, ContentResolver contentResolver,
      ErrorNotifier errorNotifier) {
    // Passes the arguments through unchanged in the order received; two parameters of the same
    // type given in swapped order would compile and be wired wrongly.
    return new OnBoardingViewModel(onBoardingSubscriptionRepository, analyticsRepository, fileDataManagerRepository, errorHandler, coroutineDispatchersProvider, contentResolver, errorNotifier);
  }
}
