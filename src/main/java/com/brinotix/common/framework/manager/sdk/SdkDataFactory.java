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
public final class SdkDataFactory implements Factory<OneTrustSdk> {
  private final Provider<Application> applicationProvider;

  public SdkDataFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneTrustSdk get() {
    // The Application is resolved from its provider on each call.
    return newInstance(applicationProvider.get());
  }

  public static SdkDataFactory create(Provider<Application> applicationProvider) {
    return new SdkDataFactory(applicationProvider);
  }

  public static OneTrustSdk newInstance(Application application) {
    return new OneTrustSdk(application);
  }
}
