package ai.song.cover.duet.ui.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds two Dagger modules that register MainActivityViewModel with Hilt's ViewModel maps, both
 * keyed by the same lazy class key.
 */
public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected MainActivityViewModel into the ViewModel map so a Hilt factory can build
     * it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class as present in the key set; the map entry, not the value,
     * is what gets read.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
