/*
 * Supplies SettingsViewModel instances from three providers: a subscription repository, the DuetAI
 * repository and an error handler. The constructor and create() only store the providers. get()
 * resolves all three and passes them to newInstance, which is the one place the SettingsViewModel
 * constructor is called.
 */
package ai.song.cover.duet.ui.presentation.settings;

import ai.song.cover.duet.domain.repository.DuetAIRepository;
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Each provider is final and set once, so a factory keeps the same three sources for its whole
  // life.
  private final Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider;

  private final Provider<DuetAIRepository> duetAIRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SettingsViewModel_Factory(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<DuetAIRepository> duetAIRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.genericSubscriptionRepositoryProvider = genericSubscriptionRepositoryProvider;
    this.duetAIRepositoryProvider = duetAIRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Calls get() on every provider at each call. Whether a dependency is shared or new therefore
  // depends on how that Provider was bound.
  @Override
  public SettingsViewModel get() {
    return newInstance(genericSubscriptionRepositoryProvider.get(), duetAIRepositoryProvider.get(), errorHandlerProvider.get());
  }

  // Static entry point that takes the same three providers as the constructor, one for one.
  public static SettingsViewModel_Factory create(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<DuetAIRepository> duetAIRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SettingsViewModel_Factory(genericSubscriptionRepositoryProvider, duetAIRepositoryProvider, errorHandlerProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding instances can skip the
  // providers. Arguments, null included, go straight to the SettingsViewModel constructor.
  public static SettingsViewModel newInstance(
      GenericSubscriptionRepository genericSubscriptionRepository, DuetAIRepository duetAIRepository,
      ErrorHandler errorHandler) {
    return new SettingsViewModel(genericSubscriptionRepository, duetAIRepository, errorHandler);
  }
}
