/*
 * Supplies the okhttp3 Cache by taking the Application from its provider on every get() and
 * handing it to provideCache on the shared AppModules.appModule, rejecting a null result.
 */
package com.brinotix.games.app.injection;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CacheFactory implements Factory<Cache> {
  private final Provider<Application> applicationProvider;

  public CacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideCache(applicationProvider.get());
  }

  public static CacheFactory create(Provider<Application> applicationProvider) {
    return new CacheFactory(applicationProvider);
  }

  public static Cache provideCache(Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // Cache from here is never null.
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideCache(application));
  }
}
