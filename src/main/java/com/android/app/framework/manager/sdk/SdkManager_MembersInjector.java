/*
 * Writes a provided List of Sdk into SdkManager.sdkList. injectMembers() works on an existing
 * instance, while the static injectSdkList() is the same assignment that SdkManager_Factory calls
 * right after construction.
 */
package com.android.app.framework.manager.sdk;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SdkManager_MembersInjector implements MembersInjector<SdkManager> {
  private final Provider<List<Sdk>> sdkListProvider;

  public SdkManager_MembersInjector(Provider<List<Sdk>> sdkListProvider) {
    this.sdkListProvider = sdkListProvider;
  }

  public static MembersInjector<SdkManager> create(Provider<List<Sdk>> sdkListProvider) {
    return new SdkManager_MembersInjector(sdkListProvider);
  }

  @Override
  public void injectMembers(SdkManager instance) {
    injectSdkList(instance, sdkListProvider.get());
  }

  /**
   * Stores the list reference as given, so the SdkManager and whoever supplied the list hold the
   * same List object.
   */
  public static void injectSdkList(SdkManager instance, List<Sdk> sdkList) {
    instance.sdkList = sdkList;
  }
}
