/*
 * Creates SdkManager objects in two steps. First the constructor receives the Application and the
 * ConfigManager. Then the List of Sdk objects is written into the sdkList field through
 * SdkManager_MembersInjector. Because the list arrives by field assignment, it is not set while
 * the SdkManager constructor runs.
 */
package com.android.app.framework.manager.sdk;

import android.app.Application;

import com.android.app.framework.manager.ConfigManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SdkManager_Factory implements Factory<SdkManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<List<Sdk>> sdkListProvider;

  public SdkManager_Factory(Provider<Application> applicationProvider,
      Provider<ConfigManager> configManagerProvider, Provider<List<Sdk>> sdkListProvider) {
    this.applicationProvider = applicationProvider;
    this.configManagerProvider = configManagerProvider;
    this.sdkListProvider = sdkListProvider;
  }

  @Override
  public SdkManager get() {
    // sdkList is assigned only after the constructor returns, so code inside the constructor
    // cannot see the injected list; the list is in place once get() returns.
    SdkManager instance = newInstance(applicationProvider.get(), configManagerProvider.get());
    SdkManager_MembersInjector.injectSdkList(instance, sdkListProvider.get());
    return instance;
  }

  public static SdkManager_Factory create(Provider<Application> applicationProvider,
      Provider<ConfigManager> configManagerProvider, Provider<List<Sdk>> sdkListProvider) {
    return new SdkManager_Factory(applicationProvider, configManagerProvider, sdkListProvider);
  }

  public static SdkManager newInstance(Application application, ConfigManager configManager) {
    return new SdkManager(application, configManager);
  }
}
