/*
 * Supplies an IActivityProvider built from the Application. get() fetches the application from its
 * provider and hands it to provideActivity, which delegates to the provideActivity method of
 * BaseAppModule.INSTANCE.
 */
package com.prilario.kit.module;

import android.app.Application;

import com.prilario.kit.IActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_ProvideActivityFactory implements Factory<IActivityProvider> {
  private final Provider<Application> applicationProvider;

  public BaseAppModule_ProvideActivityFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IActivityProvider get() {
    return provideActivity(applicationProvider.get());
  }

  public static BaseAppModule_ProvideActivityFactory create(
      Provider<Application> applicationProvider) {
    return new BaseAppModule_ProvideActivityFactory(applicationProvider);
  }

  public static IActivityProvider provideActivity(Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null provider.
    return Preconditions.checkNotNullFromProvides(BaseAppModule.INSTANCE.provideActivity(application));
  }
}
