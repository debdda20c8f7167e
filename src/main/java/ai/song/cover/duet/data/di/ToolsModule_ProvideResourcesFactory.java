/*
 * Supplies Resources by taking the Application from its provider and passing it to the module's
 * provideResources; a null result throws. Resources is the type that
 * ToolsModule_ProvideErrorHandlerFactory's resourcesProvider expects.
 */
package ai.song.cover.duet.data.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ToolsModule.provideResources.
 */
public final class ToolsModule_ProvideResourcesFactory implements Factory<Resources> {
  /**
   * Read only inside get(), never in the constructor.
   */
  private final Provider<Application> applicationProvider;

  public ToolsModule_ProvideResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(applicationProvider.get());
  }

  public static ToolsModule_ProvideResourcesFactory create(Provider<Application> applicationProvider) {
    return new ToolsModule_ProvideResourcesFactory(applicationProvider);
  }

  public static Resources provideResources(Application application) {
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideResources(application));
  }
}
