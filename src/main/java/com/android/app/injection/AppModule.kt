/*
 * Binds app-wide singletons: a scheduler provider, plus the App instance under both Application
 * and Context, so injecting either yields the same application object.
 */
package com.android.app.injection

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.android.app.ui.App

import dagger.Module
import dagger.Provides

import handroix.arch.AppSchedulerProvider
import handroix.arch.SchedulerProvider
import handroix.arch.ui.viewmodel.ViewModelFactory

import javax.inject.Singleton

@Module
open class AppModule {
    /**
     * This one SchedulerProvider also feeds the call adapter of FrameworkModule's Retrofit, so
     * both share a single AppSchedulerProvider instance.
     */
    @Provides
    @Singleton
    open fun provideSchedulerProvider(): SchedulerProvider {
        return AppSchedulerProvider()
    }

    @Provides
    @Singleton
    open fun provideApplication(app: App): Application {
        return app
    }

    /**
     * Context requests get the application, not an activity, so the injected object lives as long
     * as the process.
     */
    @Provides
    @Singleton
    open fun provideApplicationContext(app: App): Context {
        return app
    }

    /**
     * Routes every ViewModelProvider.Factory request to ViewModelFactory, so all view models come from that one
     * factory.
     */
    @Provides
    @Singleton
    open fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }
}
