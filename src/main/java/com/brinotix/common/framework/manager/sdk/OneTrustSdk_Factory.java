/*
 * Supplies OneTrustSdk instances to the dependency graph from an Application provider. Generated
 * components call create() once to get a factory, then call get() whenever the binding is needed.
 * newInstance() is the static path for code that already holds the Application.
 */
package com.brinotix.common.framework.manager.sdk;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for OneTrustSdk, marked Singleton. The factory caches nothing; each get()
 * constructs a new OneTrustSdk from the Application.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneTrustSdk_Factory implements Factory<OneTrustSdk> {
  private final Provider<Application> applicationProvider;

  public OneTrustSdk_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneTrustSdk get() {
    // The Application is resolved from its provider on each call.
    return newInstance(applicationProvider.get());
  }

  public static OneTrustSdk_Factory create(Provider<Application> applicationProvider) {
    return new OneTrustSdk_Factory(applicationProvider);
  }

  /**
   * This does nothing beyond calling the constructor, so all setup of the OneTrustSdk happens in
   * its constructor.
   */
  public static OneTrustSdk newInstance(Application application) {
    return new OneTrustSdk(application);
  }
}
