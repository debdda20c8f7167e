/*
 * Supplies SplashViewModel instances from twelve dependency providers. These are six subscription
 * repositories, the remote config, analytics, DuetAI and user repositories, and an error handler
 * and error notifier. The constructor and create() only store the providers, and nothing is
 * resolved until get() runs. get() calls each provider in field order and hands the results to
 * newInstance. newInstance is the one place the SplashViewModel constructor is called, so its
 * parameter order must match that constructor.
 */
package ai.song.cover.duet.ui.presentation.splash;

import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.DuetAIRepository;
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository;
import ai.song.cover.duet.domain.repository.NoCoverCreditSubscriptionRepository;
import ai.song.cover.duet.domain.repository.OnBoardingSubscriptionRepository;
import ai.song.cover.duet.domain.repository.OutputSubscriptionRepository;
import ai.song.cover.duet.domain.repository.ProVoicesSubscriptionRepository;
import ai.song.cover.duet.domain.repository.PromptBarSubscriptionRepository;
import ai.song.cover.duet.domain.repository.RemoteConfigRepository;
import ai.song.cover.duet.domain.repository.UserRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;
import ai.song.cover.duet.utils.error.ErrorNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // Each provider field is final and assigned once. Holding a Provider instead of a value puts off
  // building each dependency until get() is called.
  private final Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider;

  private final Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider;

  private final Provider<NoCoverCreditSubscriptionRepository> noCoverCreditSubscriptionRepositoryProvider;

  private final Provider<PromptBarSubscriptionRepository> promptBarSubscriptionRepositoryProvider;

  private final Provider<OutputSubscriptionRepository> outputSubscriptionRepositoryProvider;

  private final Provider<ProVoicesSubscriptionRepository> proVoicesSubscriptionRepositoryProvider;

  // The remote config, analytics, DuetAI and user providers follow the six subscription providers,
  // in the same order as newInstance's parameters.
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<DuetAIRepository> duetAIRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The two error-related providers come last, matching the last two parameters of newInstance.
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ErrorNotifier> errorNotifierProvider;

  public SplashViewModel_Factory(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider,
      Provider<NoCoverCreditSubscriptionRepository> noCoverCreditSubscriptionRepositoryProvider,
      Provider<PromptBarSubscriptionRepository> promptBarSubscriptionRepositoryProvider,
      Provider<OutputSubscriptionRepository> outputSubscriptionRepositoryProvider,
      Provider<ProVoicesSubscriptionRepository> proVoicesSubscriptionRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DuetAIRepository> duetAIRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    // These are assignments only, and no provider is invoked. Building the factory therefore
    // creates none of the twelve dependencies.
    this.genericSubscriptionRepositoryProvider = genericSubscriptionRepositoryProvider;
    this.onBoardingSubscriptionRepositoryProvider = onBoardingSubscriptionRepositoryProvider;
    this.noCoverCreditSubscriptionRepositoryProvider = noCoverCreditSubscriptionRepositoryProvider;
    this.promptBarSubscriptionRepositoryProvider = promptBarSubscriptionRepositoryProvider;
    this.outputSubscriptionRepositoryProvider = outputSubscriptionRepositoryProvider;
    this.proVoicesSubscriptionRepositoryProvider = proVoicesSubscriptionRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.duetAIRepositoryProvider = duetAIRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorNotifierProvider = errorNotifierProvider;
  }

  // Each call resolves all twelve providers, so sharing depends on how each Provider was bound.
  // For example, an unscoped binding gives every SplashViewModel its own repository instance.
  @Override
  public SplashViewModel get() {
    // Argument order here mirrors newInstance's parameters, position by position, from the generic
    // subscription repository down to the error notifier.
    return newInstance(genericSubscriptionRepositoryProvider.get(), onBoardingSubscriptionRepositoryProvider.get(), noCoverCreditSubscriptionRepositoryProvider.get(), promptBarSubscriptionRepositoryProvider.get(), outputSubscriptionRepositoryProvider.get(), proVoicesSubscriptionRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), analyticsRepositoryProvider.get(), duetAIRepositoryProvider.get(), userRepositoryProvider.get(), errorHandlerProvider.get(), errorNotifierProvider.get());
  }

  // Static entry point that takes the constructor's twelve providers, one for one and in the same
  // order.
  public static SplashViewModel_Factory create(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider,
      Provider<NoCoverCreditSubscriptionRepository> noCoverCreditSubscriptionRepositoryProvider,
      Provider<PromptBarSubscriptionRepository> promptBarSubscriptionRepositoryProvider,
      Provider<OutputSubscriptionRepository> outputSubscriptionRepositoryProvider,
      Provider<ProVoicesSubscriptionRepository> proVoicesSubscriptionRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DuetAIRepository> duetAIRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    return new SplashViewModel_Factory(genericSubscriptionRepositoryProvider, onBoardingSubscriptionRepositoryProvider, noCoverCreditSubscriptionRepositoryProvider, promptBarSubscriptionRepositoryProvider, outputSubscriptionRepositoryProvider, proVoicesSubscriptionRepositoryProvider, remoteConfigRepositoryProvider, analyticsRepositoryProvider, duetAIRepositoryProvider, userRepositoryProvider, errorHandlerProvider, errorNotifierProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding instances can build a
  // SplashViewModel without any providers. Each argument, null included, goes to the constructor
  // unchanged.
  public static SplashViewModel newInstance(
      GenericSubscriptionRepository genericSubscriptionRepository,
      OnBoardingSubscriptionRepository onBoardingSubscriptionRepository,
      NoCoverCreditSubscriptionRepository noCoverCreditSubscriptionRepository,
      PromptBarSubscriptionRepository promptBarSubscriptionRepository,
      OutputSubscriptionRepository outputSubscriptionRepository,
      ProVoicesSubscriptionRepository proVoicesSubscriptionRepository,
      RemoteConfigRepository remoteConfigRepository, AnalyticsRepository analyticsRepository,
      DuetAIRepository duetAIRepository, UserRepository userRepository, ErrorHandler errorHandler,
      ErrorNotifier errorNotifier) {
    // Every parameter has a distinct type. A reordering slip against SplashViewModel's constructor
    // therefore fails to compile instead of silently swapping two dependencies.
    return new SplashViewModel(genericSubscriptionRepository, onBoardingSubscriptionRepository, noCoverCreditSubscriptionRepository, promptBarSubscriptionRepository, outputSubscriptionRepository, proVoicesSubscriptionRepository, remoteConfigRepository, analyticsRepository, duetAIRepository, userRepository, errorHandler, errorNotifier);
  }
}
