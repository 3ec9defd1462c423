/*
 * Dagger factory for CrashLogStore. create wraps the Application provider, get reads it each time,
 * and newInstance calls the constructor with an Application already in hand.
 */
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
public final class CrashLogStore_Factory implements Factory<CrashLogStore> {
  /**
   * Read on each get rather than once at construction, so the provider decides which Application
   * is used.
   */
  private final Provider<Application> application;

  public CrashLogStore_Factory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public CrashLogStore get() {
    return newInstance(application.get());
  }

  public static CrashLogStore_Factory create(Provider<Application> application) {
    return new CrashLogStore_Factory(application);
  }

  public static CrashLogStore newInstance(Application application) {
    return new CrashLogStore(application);
  }
}
