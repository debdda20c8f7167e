/*
 * Builds ExportViewModel instances for Dagger. The constructor only stores six providers. Each
 * get() call reads one value from every provider and passes them to newInstance, which calls the
 * ExportViewModel constructor. The static create and newInstance methods let wiring code build
 * either the factory or a view model directly, without an existing factory. The SavedStateHandle
 * provider is read like the others, so it must be resolvable wherever get() runs.
 */
package ai.song.cover.duet.ui.presentation.export;

import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.DuetAIRepository;
import ai.song.cover.duet.domain.repository.ExportRepository;
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportViewModel_Factory implements Factory<ExportViewModel> {
  /**
   * Providers are kept unresolved, so each get() looks up its dependencies at that moment instead
   * of when the factory is built.
   */
  private final Provider<DuetAIRepository> duetAIRepositoryProvider;

  private final Provider<ExportRepository> exportRepositoryProvider;

  private final Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExportViewModel_Factory(Provider<DuetAIRepository> duetAIRepositoryProvider,
      Provider<ExportRepository> exportRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.duetAIRepositoryProvider = duetAIRepositoryProvider;
    this.exportRepositoryProvider = exportRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExportViewModel get() {
    // Builds a new ExportViewModel on every call, and nothing is cached in the factory. A null
    // provider passed to the constructor is not caught there; it fails here with a
    // NullPointerException when its get() is invoked.
    return newInstance(duetAIRepositoryProvider.get(), exportRepositoryProvider.get(), subscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the constructor that wraps the same six providers without calling any of
   * them.
   */
  public static ExportViewModel_Factory create(
      Provider<DuetAIRepository> duetAIRepositoryProvider,
      Provider<ExportRepository> exportRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExportViewModel_Factory(duetAIRepositoryProvider, exportRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider, errorHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips every provider, for callers that build
   * the view model themselves.
   */
  public static ExportViewModel newInstance(DuetAIRepository duetAIRepository,
      ExportRepository exportRepository, GenericSubscriptionRepository subscriptionRepository,
      AnalyticsRepository analyticsRepository, ErrorHandler errorHandler,
      SavedStateHandle savedStateHandle) {
    return new ExportViewModel(duetAIRepository, exportRepository, subscriptionRepository, analyticsRepository, errorHandler, savedStateHandle);
  }
}
