/*
 * Stores one provider when built and resolves it only inside get(), which hands the use case to
 * newInstance to run the AppModeViewModel constructor.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.coreui.usecase.ObserveGamesModeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for AppModeViewModel; its only dependency is ObserveGamesModeUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModeViewModel_Factory implements Factory<AppModeViewModel> {
  private final Provider<ObserveGamesModeUseCase> configUseCase;

  public AppModeViewModel_Factory(Provider<ObserveGamesModeUseCase> configUseCase) {
    this.configUseCase = configUseCase;
  }

  /**
   * Each call builds a new AppModeViewModel with a freshly resolved use case.
   */
  @Override
  public AppModeViewModel get() {
    return newInstance(configUseCase.get());
  }

  /**
   * Static form of the constructor; each call returns a new factory.
   */
  public static AppModeViewModel_Factory create(Provider<ObserveGamesModeUseCase> configUseCase) {
    return new AppModeViewModel_Factory(configUseCase);
  }

  /**
   * Used by get(), and callable directly when the use case is already at hand; the argument goes
   * to the constructor unchanged.
   */
  public static AppModeViewModel newInstance(ObserveGamesModeUseCase configUseCase) {
    return new AppModeViewModel(configUseCase);
  }
}
