/*
 * Dagger module whose ContributesAndroidInjector method makes Dagger generate an injector
 * subcomponent for FcmService.
 */
package com.android.app.injection

import com.android.app.framework.manager.push.FcmService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBindingModule {
    @ContributesAndroidInjector
    abstract fun fcemService(): FcmService
}
