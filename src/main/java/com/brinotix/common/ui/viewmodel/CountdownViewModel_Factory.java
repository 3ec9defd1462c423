/*
 * Wires CountdownViewModel to its countdown use case, the paralympic check, a CountdownTimer and
 * the Application. The factory stores four providers when created through create or its
 * constructor. get() resolves them in order and passes the results to newInstance, which calls the
 * CountdownViewModel constructor; newInstance can also be called directly with objects already in
 * hand.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.usecase.OmegaCountdownUseCase;
import com.android.coreui.usecase.IsParalympicUseCase;
import com.brinotix.common.ui.utils.CountdownTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds CountdownViewModel from four providers; each get() creates a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountdownViewModel_Factory implements Factory<CountdownViewModel> {
  private final Provider<OmegaCountdownUseCase> useCaseProvider;

  private final Provider<IsParalympicUseCase> coreUseCaseProvider;

  private final Provider<CountdownTimer> utilsProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them, so constructing the factory never builds a
   * dependency.
   */
  public CountdownViewModel_Factory(Provider<OmegaCountdownUseCase> useCaseProvider,
      Provider<IsParalympicUseCase> coreUseCaseProvider, Provider<CountdownTimer> utilsProvider,
      Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.utilsProvider = utilsProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each dependency is fetched fresh per call, so unscoped dependencies differ between view
   * models.
   */
  @Override
  public CountdownViewModel get() {
    // Resolution order is use case, paralympic check, timer, application; if one throws, the rest
    // are not resolved and no view model results.
    return newInstance(useCaseProvider.get(), coreUseCaseProvider.get(), utilsProvider.get(), applicationProvider.get());
  }

  /**
   * Static mirror of the constructor, with the same four parameters in the same order.
   */
  public static CountdownViewModel_Factory create(Provider<OmegaCountdownUseCase> useCaseProvider,
      Provider<IsParalympicUseCase> coreUseCaseProvider, Provider<CountdownTimer> utilsProvider,
      Provider<Application> applicationProvider) {
    return new CountdownViewModel_Factory(useCaseProvider, coreUseCaseProvider, utilsProvider, applicationProvider);
  }

  /**
   * Argument order must match the CountdownViewModel constructor: use case, paralympic check,
   * utils, application.
   */
  public static CountdownViewModel newInstance(OmegaCountdownUseCase useCase,
      IsParalympicUseCase coreUseCase, CountdownTimer utils, Application application) {
    return new CountdownViewModel(useCase, coreUseCase, utils, application);
  }
}
