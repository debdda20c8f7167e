/*
 * Registers PromptBarPaywallViewModel with Hilt's view-model lookup in two parts. BindsModule, in
 * the view-model component, adds the instance to a map keyed lazily by its class. KeyModule, in
 * the activity-retained component, puts the same class key into a key set. The key set marks the
 * class as injectable before a view-model component exists, and the map later yields the object.
 */
package ai.song.cover.duet.ui.presentation.prompt_bar_paywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PromptBarPaywallViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private PromptBarPaywallViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PromptBarPaywallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromptBarPaywallViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker; the key set records the class key attached to it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PromptBarPaywallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
