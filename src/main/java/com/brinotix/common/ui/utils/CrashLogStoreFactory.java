package com.brinotix.common.ui.utils;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped Dagger factory; every get builds a new CrashLogStore from the Application the provider
 * returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashLogStoreFactory implements Factory<CrashLogStore> {
  private final Provider<Application> application;

  public CrashLogStoreFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public CrashLogStore get() {
    return newInstance(application.get());
  }

  public static CrashLogStoreFactory create(Provider<Application> application) {
    return new CrashLogStoreFactory(application);
  }

  public static CrashLogStore newInstance(Application application) {
    return new CrashLogStore(application);
  }
}
