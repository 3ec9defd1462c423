/*
 * Builds AtosSdk instances from the App object supplied by a provider. get() resolves the provider
 * each time and newInstance() calls the AtosSdk constructor, so every get() yields a new AtosSdk.
 */
package com.android.app.framework.manager.sdk;

import com.android.app.ui.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtosSdk_Factory implements Factory<AtosSdk> {
  private final Provider<App> appProvider;

  public AtosSdk_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AtosSdk get() {
    return newInstance(appProvider.get());
  }

  public static AtosSdk_Factory create(Provider<App> appProvider) {
    return new AtosSdk_Factory(appProvider);
  }

  public static AtosSdk newInstance(App app) {
    return new AtosSdk(app);
  }
}
