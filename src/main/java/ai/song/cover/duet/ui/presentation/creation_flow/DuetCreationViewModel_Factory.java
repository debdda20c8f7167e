/*
 * Creates DuetCreationViewModel objects from eight providers: analytics, pro-voices subscription,
 * user, remote config and duet AI repositories, an error handler, a coroutine dispatchers provider
 * and an error notifier. The constructor and create only store the providers. Nothing is resolved
 * until get, which reads every provider once and passes the results to newInstance, so each call
 * produces a distinct view model. newInstance is the one place the view model constructor is
 * called, and its parameter order must match that constructor exactly.
 */
package ai.song.cover.duet.ui.presentation.creation_flow;

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider;
import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.DuetAIRepository;
import ai.song.cover.duet.domain.repository.ProVoicesSubscriptionRepository;
import ai.song.cover.duet.domain.repository.RemoteConfigRepository;
import ai.song.cover.duet.domain.repository.UserRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;
import ai.song.cover.duet.utils.error.ErrorNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuetCreationViewModel_Factory implements Factory<DuetCreationViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ProVoicesSubscriptionRepository> proVoicesSubscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<DuetAIRepository> duetAIRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Holds a provider whose value is itself a CoroutineDispatchersProvider, not the dispatchers;
   * get calls get on it once per view model.
   */
  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  private final Provider<ErrorNotifier> errorNotifierProvider;

  /**
   * Parameters are stored as given and none is invoked here, so a provider that would fail only
   * fails when get runs.
   */
  public DuetCreationViewModel_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ProVoicesSubscriptionRepository> proVoicesSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DuetAIRepository> duetAIRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.proVoicesSubscriptionRepositoryProvider = proVoicesSubscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.duetAIRepositoryProvider = duetAIRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.errorNotifierProvider = errorNotifierProvider;
  }

  @Override
  public DuetCreationViewModel get() {
    // Arguments follow the constructor's order: analytics, pro voices, user, remote config, duet
    // AI, error handler, dispatchers, error notifier. Providers are resolved left to right in that
    // order.
    return newInstance(analyticsRepositoryProvider.get(), proVoicesSubscriptionRepositoryProvider.get(), userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), duetAIRepositoryProvider.get(), errorHandlerProvider.get(), coroutineDispatchersProvider.get(), errorNotifierProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static DuetCreationViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ProVoicesSubscriptionRepository> proVoicesSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DuetAIRepository> duetAIRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    return new DuetCreationViewModel_Factory(analyticsRepositoryProvider, proVoicesSubscriptionRepositoryProvider, userRepositoryProvider, remoteConfigRepositoryProvider, duetAIRepositoryProvider, errorHandlerProvider, coroutineDispatchersProvider, errorNotifierProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without touching
   * any provider.
   */
  public static DuetCreationViewModel newInstance(AnalyticsRepository analyticsRepository,
      ProVoicesSubscriptionRepository proVoicesSubscriptionRepository,
      UserRepository userRepository, RemoteConfigRepository remoteConfigRepository,
      DuetAIRepository duetAIRepository, ErrorHandler errorHandler,
      CoroutineDispatchersProvider coroutineDispatchersProvider, ErrorNotifier errorNotifier) {
    return new DuetCreationViewModel(analyticsRepository, proVoicesSubscriptionRepository, userRepository, remoteConfigRepository, duetAIRepository, errorHandler, coroutineDispatchersProvider, errorNotifier);
  }
}
