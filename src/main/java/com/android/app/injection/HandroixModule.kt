package com.android.app.injection

import dagger.Module

/**
 * The handroix library's module in the app's graph; the library's view-model factory and schedulers are bound by
 * [AppModule], so it adds no bindings of its own.
 */
@Module
abstract class HandroixModule
