/*
 * Registers DuetCreationViewModel with Hilt through two modules. One binds the class into the
 * view-model map of the ViewModelComponent. The other adds its class key to a key set in the
 * ActivityRetainedComponent.
 */
package ai.song.cover.duet.ui.presentation.creation_flow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DuetCreationViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private DuetCreationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DuetCreationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DuetCreationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's key names the view model; the constant true only fills the value slot.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DuetCreationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
