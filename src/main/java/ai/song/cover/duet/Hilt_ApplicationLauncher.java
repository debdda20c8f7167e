/*
 * Builds the app's singleton Dagger component on demand, with the application itself as its
 * context module, and injects the ApplicationLauncher subclass from that component at most once.
 * componentManager() and generatedComponent() expose that same manager and component to Hilt's
 * lookups.
 */
package ai.song.cover.duet;

import com.prilario.kit.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ApplicationLauncher: owns the singleton component and injects the application in
 * onCreate, before BaseApplication starts the SDKs.
 */
public abstract class Hilt_ApplicationLauncher extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * This is set before injecting, so a repeat call to hiltInternalInject, from onCreate or a
   * subclass, does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApplicationLauncher_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ApplicationLauncher.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Runs first so the subclass's lateinit fields are set before any base-class code in
    // super.onCreate can reach them; otherwise such a read throws
    // UninitializedPropertyAccessException.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((ApplicationLauncher_GeneratedInjector) generatedComponent()).injectApplicationLauncher(UnsafeCasts.<ApplicationLauncher>unsafeCast(this));
    }
  }
}
