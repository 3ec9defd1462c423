/*
 * Root @Singleton graph. The Builder takes the App instance, build() wires the listed modules, and
 * inject(App) fills App's fields. viewComponent() hands out a builder for a child component.
 */
package com.android.app.injection

import com.android.app.ui.App

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        HandroixModule::class,
        AppModule::class,
        ActivityBindingModule::class,
        FragmentBindingModule::class,
        ServiceBindingModule::class,
        DataModule::class,
        FrameworkModule::class,
        FeedLibraryModule::class
    ])
interface AppComponent : AndroidInjector<App> {

    fun viewComponent(): ViewComponent.Builder

    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        /**
         * Must be called before build(); the generated builder throws IllegalStateException if App
         * was never set.
         */
        @BindsInstance
        fun application(app: App): Builder
    }
}
