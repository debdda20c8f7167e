package ai.song.cover.duet.ui.presentation.generic_paywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register GenericPaywallViewModel with Hilt's ViewModel map.
 */
public final class GenericPaywallViewModel_HiltModules {
  private GenericPaywallViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is never inspected; the entry exists only so the class key is known.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        GenericPaywallViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds GenericPaywallViewModel into the ViewModel map; its key must match KeyModule's.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        GenericPaywallViewModel.class
    )
    public abstract ViewModel binds(GenericPaywallViewModel viewModel);
  }
}
