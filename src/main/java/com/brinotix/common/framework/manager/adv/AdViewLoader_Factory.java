/*
 * Supplies AdViewLoader objects built from the Application. create wraps the Application provider
 * in a factory, and get asks that provider each time and hands the result to newInstance, which
 * runs the AdViewLoader constructor.
 */
package com.brinotix.common.framework.manager.adv;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for AdViewLoader, marked Singleton. The factory itself never caches;
 * single-instance behaviour depends on the component wrapping it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdViewLoader_Factory implements Factory<AdViewLoader> {
  private final Provider<Application> applicationProvider;

  public AdViewLoader_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdViewLoader get() {
    // Each call constructs a new AdViewLoader, so calling this directly bypasses the singleton.
    return newInstance(applicationProvider.get());
  }

  /**
   * Returns a new factory on each call; no factory instance is shared.
   */
  public static AdViewLoader_Factory create(Provider<Application> applicationProvider) {
    return new AdViewLoader_Factory(applicationProvider);
  }

  /**
   * Static construction path shared with get; it takes an Application that has already been
   * resolved.
   */
  public static AdViewLoader newInstance(Application application) {
    return new AdViewLoader(application);
  }
}
