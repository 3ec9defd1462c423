/*
 * Creates DevModeViewModel instances from nine providers: ConfigManager, SdkManager, and seven use
 * cases for topic subscription, onboarding reset, turning developer mode off, integration
 * toggling, the adv tester switch and test-topic subscription. get() resolves all nine and passes
 * them to newInstance, which calls the constructor in the same order. create and the constructor
 * only keep the providers. newInstance can also be called with ready-made dependencies.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.usecase.DebugDisableDeveloperModeUseCase;
import com.android.app.usecase.DebugEnableAdvTesterUseCase;
import com.android.app.usecase.DebugResetOnboardingUseCase;
import com.android.app.usecase.DebugSubscribeTestTopicUseCase;
import com.android.app.usecase.DebugSubscribeTopicUseCase;
import com.android.app.usecase.DebugUnsubscribeTopicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevModeViewModel_Factory implements Factory<DevModeViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  private final Provider<DebugSubscribeTopicUseCase> subscribeTopicUseCaseProvider;

  private final Provider<DebugUnsubscribeTopicUseCase> unsubscribeTopicUseCaseProvider;

  private final Provider<DebugResetOnboardingUseCase> resetOnboardingUseCaseProvider;

  private final Provider<DebugDisableDeveloperModeUseCase> disableDeveloperModeUseCaseProvider;

  /**
   * The integration toggle use case comes from the feed package and is named in full, since that
   * package is not imported here.
   */
  private final Provider<com.renrovo.android.feed.usecase.ToggleIntegrationEnableUseCase> toggleIntegrationEnableUseCaseProvider;

  /**
   * Passed on as the eighth constructor argument; newInstance names that parameter
   * enableAdvTesterUseCase.
   */
  private final Provider<DebugEnableAdvTesterUseCase> debugEnableAdvTesterUseCaseProvider;

  /**
   * Ninth and last argument; newInstance names it subscribeTestTopicUseCase.
   */
  private final Provider<DebugSubscribeTestTopicUseCase> debugSubscribeTestTopicUseCaseProvider;

  /**
   * Parameter order here, in create and in newInstance must stay the same. Adding a dependency
   * means adding a field, a constructor parameter, a create parameter, a get() argument and a
   * newInstance parameter in matching positions.
   */
  public DevModeViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<SdkManager> sdkManagerProvider,
      Provider<DebugSubscribeTopicUseCase> subscribeTopicUseCaseProvider,
      Provider<DebugUnsubscribeTopicUseCase> unsubscribeTopicUseCaseProvider,
      Provider<DebugResetOnboardingUseCase> resetOnboardingUseCaseProvider,
      Provider<DebugDisableDeveloperModeUseCase> disableDeveloperModeUseCaseProvider,
      Provider<com.renrovo.android.feed.usecase.ToggleIntegrationEnableUseCase> toggleIntegrationEnableUseCaseProvider,
      Provider<DebugEnableAdvTesterUseCase> debugEnableAdvTesterUseCaseProvider,
      Provider<DebugSubscribeTestTopicUseCase> debugSubscribeTestTopicUseCaseProvider) {
    this.configManagerProvider = configManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.subscribeTopicUseCaseProvider = subscribeTopicUseCaseProvider;
    this.unsubscribeTopicUseCaseProvider = unsubscribeTopicUseCaseProvider;
    this.resetOnboardingUseCaseProvider = resetOnboardingUseCaseProvider;
    this.disableDeveloperModeUseCaseProvider = disableDeveloperModeUseCaseProvider;
    this.toggleIntegrationEnableUseCaseProvider = toggleIntegrationEnableUseCaseProvider;
    this.debugEnableAdvTesterUseCaseProvider = debugEnableAdvTesterUseCaseProvider;
    this.debugSubscribeTestTopicUseCaseProvider = debugSubscribeTestTopicUseCaseProvider;
  }

  /**
   * Java evaluates the nine get() calls left to right, from configManagerProvider to
   * debugSubscribeTestTopicUseCaseProvider. If, say, the fifth provider throws, the first four
   * values have already been resolved and are dropped, and no view model is built.
   */
  @Override
  public DevModeViewModel get() {
    return newInstance(configManagerProvider.get(), sdkManagerProvider.get(), subscribeTopicUseCaseProvider.get(), unsubscribeTopicUseCaseProvider.get(), resetOnboardingUseCaseProvider.get(), disableDeveloperModeUseCaseProvider.get(), toggleIntegrationEnableUseCaseProvider.get(), debugEnableAdvTesterUseCaseProvider.get(), debugSubscribeTestTopicUseCaseProvider.get());
  }

  /**
   * Static entry point that simply forwards all nine providers to the constructor unchanged.
   */
  public static DevModeViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<SdkManager> sdkManagerProvider,
      Provider<DebugSubscribeTopicUseCase> subscribeTopicUseCaseProvider,
      Provider<DebugUnsubscribeTopicUseCase> unsubscribeTopicUseCaseProvider,
      Provider<DebugResetOnboardingUseCase> resetOnboardingUseCaseProvider,
      Provider<DebugDisableDeveloperModeUseCase> disableDeveloperModeUseCaseProvider,
      Provider<com.renrovo.android.feed.usecase.ToggleIntegrationEnableUseCase> toggleIntegrationEnableUseCaseProvider,
      Provider<DebugEnableAdvTesterUseCase> debugEnableAdvTesterUseCaseProvider,
      Provider<DebugSubscribeTestTopicUseCase> debugSubscribeTestTopicUseCaseProvider) {
    return new DevModeViewModel_Factory(configManagerProvider, sdkManagerProvider, subscribeTopicUseCaseProvider, unsubscribeTopicUseCaseProvider, resetOnboardingUseCaseProvider, disableDeveloperModeUseCaseProvider, toggleIntegrationEnableUseCaseProvider, debugEnableAdvTesterUseCaseProvider, debugSubscribeTestTopicUseCaseProvider);
  }

  /**
   * Each parameter has its own declared type, so a call with arguments in the wrong order fails to
   * compile rather than mixing up the use cases.
   */
  public static DevModeViewModel newInstance(ConfigManager configManager, SdkManager sdkManager,
      DebugSubscribeTopicUseCase subscribeTopicUseCase,
      DebugUnsubscribeTopicUseCase unsubscribeTopicUseCase,
      DebugResetOnboardingUseCase resetOnboardingUseCase,
      DebugDisableDeveloperModeUseCase disableDeveloperModeUseCase,
      com.renrovo.android.feed.usecase.ToggleIntegrationEnableUseCase toggleIntegrationEnableUseCase,
      DebugEnableAdvTesterUseCase enableAdvTesterUseCase,
      DebugSubscribeTestTopicUseCase subscribeTestTopicUseCase) {
    return new DevModeViewModel(configManager, sdkManager, subscribeTopicUseCase, unsubscribeTopicUseCase, resetOnboardingUseCase, disableDeveloperModeUseCase, toggleIntegrationEnableUseCase, enableAdvTesterUseCase, subscribeTestTopicUseCase);
  }
}
