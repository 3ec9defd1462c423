/*
 * Creates Navigator objects for Dagger from two providers, one for an Android Context and one for
 * an SdkManager. get() resolves both providers and passes the results to newInstance, which calls
 * Navigator's constructor. Each call returns a new Navigator, and the factory holds only the
 * providers.
 */
package com.android.app.ui;

import android.content.Context;

import com.android.app.framework.manager.sdk.SdkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Context> contextProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  public Navigator_Factory(Provider<Context> contextProvider,
      Provider<SdkManager> sdkManagerProvider) {
    this.contextProvider = contextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public Navigator get() {
    // The Context is resolved before the SdkManager, since Java evaluates arguments left to right.
    return newInstance(contextProvider.get(), sdkManagerProvider.get());
  }

  public static Navigator_Factory create(Provider<Context> contextProvider,
      Provider<SdkManager> sdkManagerProvider) {
    return new Navigator_Factory(contextProvider, sdkManagerProvider);
  }

  /**
   * Lets callers build a Navigator from an existing Context and SdkManager without going through
   * providers.
   */
  public static Navigator newInstance(Context context, SdkManager sdkManager) {
    return new Navigator(context, sdkManager);
  }
}
