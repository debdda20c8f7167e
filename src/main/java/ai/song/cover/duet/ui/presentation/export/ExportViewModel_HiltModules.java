package ai.song.cover.duet.ui.presentation.export;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register ExportViewModel with Hilt's ViewModel map.
 */
public final class ExportViewModel_HiltModules {
  private ExportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value is never read; only the presence of the class key in the map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        ExportViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Puts ExportViewModel into the ViewModel map under the same class key as KeyModule.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ExportViewModel.class
    )
    public abstract ViewModel binds(ExportViewModel viewModel);
  }
}
