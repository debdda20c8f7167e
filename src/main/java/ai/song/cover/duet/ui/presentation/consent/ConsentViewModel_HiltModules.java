package ai.song.cover.duet.ui.presentation.consent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register ConsentViewModel with Hilt; never instantiated.
 */
public final class ConsentViewModel_HiltModules {
  private ConsentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ConsentViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConsentViewModel.class)
    public abstract ViewModel binds(ConsentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks ConsentViewModel's class key as present in the key set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConsentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
