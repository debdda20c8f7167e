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

/**
 * Registers AppActivityViewModel with Hilt's view-model lookup. KeyModule, at activity-retained
 * scope, adds the class key to the key set of view models that Hilt can create. BindsModule, in
 * the view-model component, binds the injected AppActivityViewModel as a ViewModel under that same
 * key. If the two keys differed, the key set and the map would fall out of step.
 */
public final class AppActivityViewModel_HiltModules {
  private AppActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        AppActivityViewModel.class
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
        AppActivityViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(AppActivityViewModel viewModel);
  }
}
