/*
 * Registers MainFragmentViewModel with Hilt's view-model lookup. KeyModule, installed at
 * activity-retained scope, adds the class key to the key set of view models Hilt can create.
 * BindsModule, installed in the view-model component, binds the injected MainFragmentViewModel as
 * a ViewModel under the same LazyClassKey, so both keys must match.
 */
package ai.song.cover.duet.ui.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainFragmentViewModel_HiltModules {
  private MainFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        MainFragmentViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts in the key set; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        MainFragmentViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MainFragmentViewModel viewModel);
  }
}
