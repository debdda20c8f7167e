/*
 * Registers ExportViewModel with Hilt's view-model lookup in two parts. KeyModule adds the class
 * to the key set at activity-retained scope. BindsModule maps the same class key to the
 * ExportViewModel instance inside the view-model component. Both entries use the same
 * LazyClassKey, so the two must be changed together.
 */
package ai.song.cover.duet.ui.presentation.export;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExportViewModel_HiltModules {
  private ExportViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ExportViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters to the key set; the returned true simply fills the entry.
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
        ExportViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ExportViewModel viewModel);
  }
}
