/*
 * Produces OmegaCountdownViewModel instances from four providers: a scheduler, configuration, an
 * app-preferences use case and a countdown use case. The constructor, or the static create, only
 * records the providers. get() resolves all of them on each call and forwards the values to
 * newInstance, which builds the view model. Every get() therefore yields a new view model, while
 * any sharing of the underlying dependencies is decided by the providers.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.usecase.GetAppPreferencesUseCase;
import com.android.app.usecase.GetCountdownUseCase;

import dagger.internal.Factory;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class OmegaCountdownViewModel_Factory implements Factory<OmegaCountdownViewModel> {
  /**
   * The field order, scheduler then configuration, is kept the same in the constructor, create and
   * newInstance parameter lists.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<GetCountdownUseCase> getCountdownUseCaseProvider;

  public OmegaCountdownViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<GetCountdownUseCase> getCountdownUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.configManagerProvider = configManagerProvider;
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
    this.getCountdownUseCaseProvider = getCountdownUseCaseProvider;
  }

  @Override
  public OmegaCountdownViewModel get() {
    // SchedulerProvider is passed before ConfigManager here, mirroring this view model's constructor
    // rather than the other factories in this package.
    return newInstance(schedulerProvider.get(), configManagerProvider.get(), getAppPreferencesUseCaseProvider.get(), getCountdownUseCaseProvider.get());
  }

  public static OmegaCountdownViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<GetCountdownUseCase> getCountdownUseCaseProvider) {
    return new OmegaCountdownViewModel_Factory(schedulerProvider, configManagerProvider, getAppPreferencesUseCaseProvider, getCountdownUseCaseProvider);
  }

  /**
   * The scheduler parameter comes first, so callers using this directly must pass arguments in
   * this order. Because the types are distinct, a misordering would not compile.
   */
  public static OmegaCountdownViewModel newInstance(SchedulerProvider scheduler,
      ConfigManager configManager, GetAppPreferencesUseCase getAppPreferencesUseCase,
      GetCountdownUseCase getCountdownUseCase) {
    return new OmegaCountdownViewModel(scheduler, configManager, getAppPreferencesUseCase, getCountdownUseCase);
  }
}
