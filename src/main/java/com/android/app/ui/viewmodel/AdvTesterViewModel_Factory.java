/*
 * Builds AdvTesterViewModel instances from a ConfigManager provider. get() resolves the provider
 * and passes the result to newInstance, which calls the constructor. create only wraps a provider
 * in a new factory.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvTesterViewModel_Factory implements Factory<AdvTesterViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  public AdvTesterViewModel_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Resolves ConfigManager again on every call, so each call produces a new view model.
   */
  @Override
  public AdvTesterViewModel get() {
    return newInstance(configManagerProvider.get());
  }

  public static AdvTesterViewModel_Factory create(Provider<ConfigManager> configManagerProvider) {
    return new AdvTesterViewModel_Factory(configManagerProvider);
  }

  public static AdvTesterViewModel newInstance(ConfigManager configManager) {
    return new AdvTesterViewModel(configManager);
  }
}
