/*
 * Registers NoCoverCreditPaywallViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, installed in ViewModelComponent, puts the view model into a ViewModel map
 * under a lazy class key. KeyModule, installed in ActivityRetainedComponent, adds the same class
 * key to a key set. The private constructors keep the holder and the modules from being
 * instantiated.
 */
package ai.song.cover.duet.ui.presentation.no_credit_paywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoCoverCreditPaywallViewModel_HiltModules {
  private NoCoverCreditPaywallViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoCoverCreditPaywallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoCoverCreditPaywallViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoCoverCreditPaywallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the true value just marks the class as present.
      return true;
    }
  }
}
