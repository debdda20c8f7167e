/*
 * Dagger module exposing the Application as a singleton IActivityProvider.
 */
package com.prilario.kit.module

import android.app.Application
import com.prilario.kit.IActivityProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object BaseAppModule {

    @Provides
    @Singleton
    fun provideActivity(application: Application): IActivityProvider {
        // Throws ClassCastException if the Application does not implement IActivityProvider.
        return  application as IActivityProvider
    }
}
