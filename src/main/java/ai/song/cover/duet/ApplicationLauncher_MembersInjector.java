/*
 * Fills an ApplicationLauncher's analyticsRepository field from a Provider. The instance method
 * fetches a value and delegates to the static method, which a component can also call directly
 * with a value it has already resolved.
 */
package ai.song.cover.duet;

import ai.song.cover.duet.domain.repository.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationLauncher_MembersInjector implements MembersInjector<ApplicationLauncher> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ApplicationLauncher_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<ApplicationLauncher> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ApplicationLauncher_MembersInjector(analyticsRepositoryProvider);
  }

  /**
   * Calls get() on every injection, so the binding's scope decides whether the same repository
   * comes back each time.
   */
  @Override
  public void injectMembers(ApplicationLauncher instance) {
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectAnalyticsRepository(ApplicationLauncher instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
