/*
 * Creates ConfigViewModel instances from a ConfigManager provider and an app-preferences use case
 * provider. get() resolves both and calls newInstance, which runs the constructor. create only
 * builds a factory around the two providers.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.usecase.GetAppPreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  public ConfigViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider) {
    this.configManagerProvider = configManagerProvider;
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
  }

  /**
   * ConfigManager is resolved before the preferences use case; if the first get() throws, the
   * second provider is never asked.
   */
  @Override
  public ConfigViewModel get() {
    return newInstance(configManagerProvider.get(), getAppPreferencesUseCaseProvider.get());
  }

  public static ConfigViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider) {
    return new ConfigViewModel_Factory(configManagerProvider, getAppPreferencesUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, which is useful when both dependencies are already at hand.
   */
  public static ConfigViewModel newInstance(ConfigManager configManager,
      GetAppPreferencesUseCase getAppPreferencesUseCase) {
    return new ConfigViewModel(configManager, getAppPreferencesUseCase);
  }
}
