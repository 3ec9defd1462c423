/*
 * Creates MedalTallyWidgetViewModel instances from three providers for configuration, scheduling
 * and medal-standings data. The providers are captured once, in the constructor or via create.
 * Each get() call reads all three and forwards them to newInstance, which constructs a new view
 * model.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.usecase.GetMedalStandingsUseCase;

import dagger.internal.Factory;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class MedalTallyWidgetViewModel_Factory implements Factory<MedalTallyWidgetViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GetMedalStandingsUseCase> getMedalStandingsUseCaseProvider;

  public MedalTallyWidgetViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GetMedalStandingsUseCase> getMedalStandingsUseCaseProvider) {
    this.configManagerProvider = configManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.getMedalStandingsUseCaseProvider = getMedalStandingsUseCaseProvider;
  }

  @Override
  public MedalTallyWidgetViewModel get() {
    // No caching happens in this factory, so two get() calls yield two distinct view models. They
    // may still share dependencies if the providers return the same objects.
    return newInstance(configManagerProvider.get(), schedulerProvider.get(), getMedalStandingsUseCaseProvider.get());
  }

  public static MedalTallyWidgetViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<GetMedalStandingsUseCase> getMedalStandingsUseCaseProvider) {
    return new MedalTallyWidgetViewModel_Factory(configManagerProvider, schedulerProvider, getMedalStandingsUseCaseProvider);
  }

  /**
   * This is static so callers holding concrete dependencies can build the view model without
   * wrapping them in providers.
   */
  public static MedalTallyWidgetViewModel newInstance(ConfigManager configManager,
      SchedulerProvider scheduler, GetMedalStandingsUseCase getMedalStandingsUseCase) {
    return new MedalTallyWidgetViewModel(configManager, scheduler, getMedalStandingsUseCase);
  }
}
