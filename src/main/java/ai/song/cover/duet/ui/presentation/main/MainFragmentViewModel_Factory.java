/*
 * Builds MainFragmentViewModel instances for Dagger from six providers covering remote config, the
 * duet AI, subscriptions, analytics, the user and error handling. The constructor only stores the
 * providers. Each get() call resolves all six in turn and passes the results to newInstance, which
 * calls the MainFragmentViewModel constructor. The static create and newInstance methods let
 * wiring code make a factory or a view model without an existing factory instance.
 */
package ai.song.cover.duet.ui.presentation.main;

import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.DuetAIRepository;
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository;
import ai.song.cover.duet.domain.repository.RemoteConfigRepository;
import ai.song.cover.duet.domain.repository.UserRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  /**
   * Providers are kept unresolved, so dependencies are looked up on each get() call rather than
   * once when the factory is built.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<DuetAIRepository> duetAIRepositoryProvider;

  private final Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MainFragmentViewModel_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DuetAIRepository> duetAIRepositoryProvider,
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.duetAIRepositoryProvider = duetAIRepositoryProvider;
    this.genericSubscriptionRepositoryProvider = genericSubscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // Each call returns a new view model, and the arguments follow the order of the
    // MainFragmentViewModel constructor's parameters. A null provider is not caught at
    // construction; it shows up here as a NullPointerException.
    return newInstance(remoteConfigRepositoryProvider.get(), duetAIRepositoryProvider.get(), genericSubscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), userRepositoryProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Same as the constructor; no provider is called yet.
   */
  public static MainFragmentViewModel_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DuetAIRepository> duetAIRepositoryProvider,
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MainFragmentViewModel_Factory(remoteConfigRepositoryProvider, duetAIRepositoryProvider, genericSubscriptionRepositoryProvider, analyticsRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips every provider, for callers that build
   * the view model themselves.
   */
  public static MainFragmentViewModel newInstance(
      RemoteConfigRepository remoteConfigRepository, DuetAIRepository duetAIRepository,
      GenericSubscriptionRepository genericSubscriptionRepository,
      AnalyticsRepository analyticsRepository, UserRepository userRepository,
      ErrorHandler errorHandler) {
    return new MainFragmentViewModel(remoteConfigRepository, duetAIRepository, genericSubscriptionRepository, analyticsRepository, userRepository, errorHandler);
  }
}
