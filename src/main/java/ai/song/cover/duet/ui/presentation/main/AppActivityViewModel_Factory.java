/*
 * Builds AppActivityViewModel for Dagger from a single ErrorNotifier provider. get() reads the
 * provider and passes its value to newInstance, which calls the constructor, and create wraps a
 * provider into a new factory. Each get() returns a new view model.
 */
package ai.song.cover.duet.ui.presentation.main;

import ai.song.cover.duet.utils.error.ErrorNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppActivityViewModel_Factory implements Factory<AppActivityViewModel> {
  private final Provider<ErrorNotifier> errorNotifierProvider;

  public AppActivityViewModel_Factory(Provider<ErrorNotifier> errorNotifierProvider) {
    this.errorNotifierProvider = errorNotifierProvider;
  }

  @Override
  public AppActivityViewModel get() {
    return newInstance(errorNotifierProvider.get());
  }

  public static AppActivityViewModel_Factory create(
      Provider<ErrorNotifier> errorNotifierProvider) {
    return new AppActivityViewModel_Factory(errorNotifierProvider);
  }

  public static AppActivityViewModel newInstance(ErrorNotifier errorNotifier) {
    return new AppActivityViewModel(errorNotifier);
  }
}
