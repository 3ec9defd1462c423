/*
 * Builds PreferencesDataSourceImpl objects around a SharedPreferencesManager taken from a
 * provider, which SharedPreferencesManager_Factory can fill from a Context provider. create()
 * wraps the provider, and get() resolves it on each call before delegating to newInstance().
 */
package com.android.app.framework.datasource;

import com.android.app.framework.manager.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesDataSourceImpl_Factory implements Factory<PreferencesDataSourceImpl> {
  private final Provider<SharedPreferencesManager> prefManagerProvider;

  public PreferencesDataSourceImpl_Factory(Provider<SharedPreferencesManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public PreferencesDataSourceImpl get() {
    return newInstance(prefManagerProvider.get());
  }

  public static PreferencesDataSourceImpl_Factory create(
      Provider<SharedPreferencesManager> prefManagerProvider) {
    return new PreferencesDataSourceImpl_Factory(prefManagerProvider);
  }

  /**
   * No null check is made here; whatever is passed goes straight to the constructor.
   */
  public static PreferencesDataSourceImpl newInstance(SharedPreferencesManager prefManager) {
    return new PreferencesDataSourceImpl(prefManager);
  }
}
