/*
 * Creates a new SplashViewModel on each get() from eight dependencies. They are the config and
 * analytics managers, a scheduler provider, and five use cases covering first launch, an
 * initialisation step, developer mode, the territory topic and the last push payload. The
 * constructor or create stores the providers untouched. get() resolves them in parameter order,
 * and newInstance passes them on to the view model constructor.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.usecase.DebugSaveLastPushPayloadUseCase;
import com.android.app.usecase.ForceProdDisableDeveloperModeUseCase;
import com.android.app.usecase.InitGigyaUseCase;
import com.android.app.usecase.SetFirstLaunchUseCase;
import com.android.app.usecase.UpdateTerritoryTopicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * This Provider's value is itself a handroix.arch.SchedulerProvider. get() unwraps one level and
   * passes that object to newInstance as the scheduler argument.
   */
  private final Provider<handroix.arch.SchedulerProvider> schedulerProvider;

  private final Provider<SetFirstLaunchUseCase> setFirstLaunchUseCaseProvider;

  private final Provider<InitGigyaUseCase> initGigyaUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies ForceProdDisableDeveloperModeUseCase despite the shorter field name. newInstance
   * receives the value as forceProdDisableDeveloperModeUseCase.
   */
  private final Provider<ForceProdDisableDeveloperModeUseCase> disableDeveloperModeUseCaseProvider;

  private final Provider<UpdateTerritoryTopicUseCase> updateTerritoryTopicUseCaseProvider;

  private final Provider<DebugSaveLastPushPayloadUseCase> debugSaveLastPushPayloadUseCaseProvider;

  public SplashViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<handroix.arch.SchedulerProvider> schedulerProvider,
      Provider<SetFirstLaunchUseCase> setFirstLaunchUseCaseProvider,
      Provider<InitGigyaUseCase> initGigyaUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ForceProdDisableDeveloperModeUseCase> disableDeveloperModeUseCaseProvider,
      Provider<UpdateTerritoryTopicUseCase> updateTerritoryTopicUseCaseProvider,
      Provider<DebugSaveLastPushPayloadUseCase> debugSaveLastPushPayloadUseCaseProvider) {
    this.configManagerProvider = configManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.setFirstLaunchUseCaseProvider = setFirstLaunchUseCaseProvider;
    this.initGigyaUseCaseProvider = initGigyaUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.disableDeveloperModeUseCaseProvider = disableDeveloperModeUseCaseProvider;
    this.updateTerritoryTopicUseCaseProvider = updateTerritoryTopicUseCaseProvider;
    this.debugSaveLastPushPayloadUseCaseProvider = debugSaveLastPushPayloadUseCaseProvider;
  }

  public static SplashViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<handroix.arch.SchedulerProvider> schedulerProvider,
      Provider<SetFirstLaunchUseCase> setFirstLaunchUseCaseProvider,
      Provider<InitGigyaUseCase> initGigyaUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ForceProdDisableDeveloperModeUseCase> disableDeveloperModeUseCaseProvider,
      Provider<UpdateTerritoryTopicUseCase> updateTerritoryTopicUseCaseProvider,
      Provider<DebugSaveLastPushPayloadUseCase> debugSaveLastPushPayloadUseCaseProvider) {
    return new SplashViewModel_Factory(configManagerProvider, schedulerProvider, setFirstLaunchUseCaseProvider, initGigyaUseCaseProvider, analyticsManagerProvider, disableDeveloperModeUseCaseProvider, updateTerritoryTopicUseCaseProvider, debugSaveLastPushPayloadUseCaseProvider);
  }

  /**
   * Takes resolved instances in the SplashViewModel constructor's order: the config manager, then
   * the scheduler, then the remaining six, with the analytics manager fifth.
   */
  public static SplashViewModel newInstance(ConfigManager configManager,
      handroix.arch.SchedulerProvider scheduler, SetFirstLaunchUseCase setFirstLaunchUseCase,
      InitGigyaUseCase initGigyaUseCase, AnalyticsManager analyticsManager,
      ForceProdDisableDeveloperModeUseCase forceProdDisableDeveloperModeUseCase,
      UpdateTerritoryTopicUseCase updateTerritoryTopicUseCase,
      DebugSaveLastPushPayloadUseCase debugSaveLastPushPayloadUseCase) {
    return new SplashViewModel(configManager, scheduler, setFirstLaunchUseCase, initGigyaUseCase, analyticsManager, forceProdDisableDeveloperModeUseCase, updateTerritoryTopicUseCase, debugSaveLastPushPayloadUseCase);
  }

  @Override
  public SplashViewModel get() {
    // Providers are called left to right, configManagerProvider first and
    // debugSaveLastPushPayloadUseCaseProvider last. If one throws, the earlier ones have already
    // run and no view model is built.
    return newInstance(configManagerProvider.get(), schedulerProvider.get(), setFirstLaunchUseCaseProvider.get(), initGigyaUseCaseProvider.get(), analyticsManagerProvider.get(), disableDeveloperModeUseCaseProvider.get(), updateTerritoryTopicUseCaseProvider.get(), debugSaveLastPushPayloadUseCaseProvider.get());
  }
}
