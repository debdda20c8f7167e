/*
 * Registers GenericPaywallViewModel with Hilt's view-model lookup through two nested modules.
 * KeyModule, installed at activity-retained scope, puts the class into the key set that lists
 * which view models Hilt can create. BindsModule, installed in the view-model component, maps that
 * same class key to the GenericPaywallViewModel instance, so both keys must stay identical.
 */
package ai.song.cover.duet.ui.presentation.generic_paywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GenericPaywallViewModel_HiltModules {
  private GenericPaywallViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        GenericPaywallViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters to the key set; the value is always true.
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
        GenericPaywallViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(GenericPaywallViewModel viewModel);
  }
}
