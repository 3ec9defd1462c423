/*
 * Produces MyScheduleWidgetViewModel objects for Dagger from four providers: configuration,
 * scheduler, live-events use case and medal-standings use case. The constructor and the equivalent
 * static create only store the providers. get() resolves every one of them on each call and hands
 * the results, in the same order, to newInstance, which invokes the view model constructor.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.usecase.GetLiveEventsUseCase;
import com.android.app.usecase.GetMedalStandingsUseCase;

import dagger.internal.Factory;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class MyScheduleWidgetViewModel_Factory implements Factory<MyScheduleWidgetViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GetLiveEventsUseCase> getLiveEventsUseCaseProvider;

  private final Provider<GetMedalStandingsUseCase> getMedalStandingsUseCaseProvider;

  public MyScheduleWidgetViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GetLiveEventsUseCase> getLiveEventsUseCaseProvider,
      Provider<GetMedalStandingsUseCase> getMedalStandingsUseCaseProvider) {
    this.configManagerProvider = configManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.getLiveEventsUseCaseProvider = getLiveEventsUseCaseProvider;
    this.getMedalStandingsUseCaseProvider = getMedalStandingsUseCaseProvider;
  }

  @Override
  public MyScheduleWidgetViewModel get() {
    // The argument order here matches newInstance's parameter order. All four types are distinct,
    // so a swap would not compile, but the order still decides which provider is queried first.
    return newInstance(configManagerProvider.get(), schedulerProvider.get(), getLiveEventsUseCaseProvider.get(), getMedalStandingsUseCaseProvider.get());
  }

  public static MyScheduleWidgetViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GetLiveEventsUseCase> getLiveEventsUseCaseProvider,
      Provider<GetMedalStandingsUseCase> getMedalStandingsUseCaseProvider) {
    // This is equivalent to calling the constructor, offered as a static entry point so callers
    // need not use new.
    return new MyScheduleWidgetViewModel_Factory(configManagerProvider, schedulerProvider, getLiveEventsUseCaseProvider, getMedalStandingsUseCaseProvider);
  }

  public static MyScheduleWidgetViewModel newInstance(ConfigManager configManager,
      SchedulerProvider scheduler, GetLiveEventsUseCase getLiveEventsUseCase,
      GetMedalStandingsUseCase getMedalStandingsUseCase) {
    return new MyScheduleWidgetViewModel(configManager, scheduler, getLiveEventsUseCase, getMedalStandingsUseCase);
  }
}
