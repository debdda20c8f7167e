/*
 * Builds NoCoverCreditPaywallViewModel instances for Dagger from six dependency providers. The
 * constructor stores the providers. Each get() asks every provider for a value and hands the
 * results to newInstance, which calls the view model's constructor. create wraps a set of
 * providers in a new factory, and newInstance can also be called directly with dependencies
 * already in hand.
 */
package ai.song.cover.duet.ui.presentation.no_credit_paywall;

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider;
import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.NoCoverCreditSubscriptionRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;

import android.content.ContentResolver;

import com.prilario.kit.files_data_manager.FileDataManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoCoverCreditPaywallViewModel_Factory implements Factory<NoCoverCreditPaywallViewModel> {
  /**
   * The six provider fields are set once in the constructor and never reassigned, so one factory
   * always draws from the same sources.
   */
  private final Provider<NoCoverCreditSubscriptionRepository> noCoverCreditRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  private final Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public NoCoverCreditPaywallViewModel_Factory(
      Provider<NoCoverCreditSubscriptionRepository> noCoverCreditRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.noCoverCreditRepositoryProvider = noCoverCreditRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.fileDataManagerRepositoryProvider = fileDataManagerRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public NoCoverCreditPaywallViewModel get() {
    // Each call resolves every provider again, so whether two view models share a repository or a
    // ContentResolver depends only on how each Provider was bound. The arguments are passed in the
    // constructor's parameter order: repository, analytics, error handler, dispatchers, file
    // manager, content resolver.
    return newInstance(noCoverCreditRepositoryProvider.get(), analyticsRepositoryProvider.get(), errorHandlerProvider.get(), coroutineDispatchersProvider.get(), fileDataManagerRepositoryProvider.get(), contentResolverProvider.get());
  }

  public static NoCoverCreditPaywallViewModel_Factory create(
      Provider<NoCoverCreditSubscriptionRepository> noCoverCreditRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<FileDataManagerRepository> fileDataManagerRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    // Builds a new factory on every call; nothing is cached, and the providers are only stored
    // here, not resolved until get() runs.
    return new NoCoverCreditPaywallViewModel_Factory(noCoverCreditRepositoryProvider, analyticsRepositoryProvider, errorHandlerProvider, coroutineDispatchersProvider, fileDataManagerRepositoryProvider, contentResolverProvider);
  }

  public static NoCoverCreditPaywallViewModel newInstance(
      NoCoverCreditSubscriptionRepository noCoverCreditRepository,
      AnalyticsRepository analyticsRepository, ErrorHandler errorHandler,
      CoroutineDispatchersProvider coroutineDispatchersProvider,
      FileDataManagerRepository fileDataManagerRepository, ContentResolver contentResolver) {
    // The arguments go straight to the constructor in the order received, so swapping two
    // parameters of the same type would wire them wrongly without any error.
    return new NoCoverCreditPaywallViewModel(noCoverCreditRepository, analyticsRepository, errorHandler, coroutineDispatchersProvider, fileDataManagerRepository, contentResolver);
  }
}
