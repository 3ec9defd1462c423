/*
 * Builds AgeGateViewModel from eight dependencies: the Application, five use cases, the root
 * navigator and the toast manager. create and the constructor only store the eight providers.
 * get() resolves them left to right and hands the results to newInstance, which calls the view
 * model constructor in the same order. Callers that already hold the objects can call newInstance
 * directly and skip the providers.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.usecase.ConsentUpdateUseCase;
import com.android.app.usecase.ObserveUserUseCase2;
import com.android.app.usecase.UserAgentUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.PlaceOfResidenceUseCase;
import com.brinotix.common.framework.manager.toast.ToastManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for AgeGateViewModel. Each get() builds a new view model; no scope is applied
 * here, so caching, if any, belongs to the component or the view-model store.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgeGateViewModelFactory implements Factory<AgeGateViewModel> {
  /**
   * Every field is final and set once in the constructor, so a factory always builds from the same
   * eight providers.
   */
  private final Provider<Application> application;

  private final Provider<ObserveUserUseCase2> fetchUseCase;

  private final Provider<GetConfigModelUseCase> refreshUseCase;

  private final Provider<UserAgentUseCase> cleanupUseCase;

  private final Provider<ConsentUpdateUseCase> routeUseCase;

  private final Provider<RootNavigator> navigator;

  private final Provider<PlaceOfResidenceUseCase> coreUseCase;

  private final Provider<ToastManager> toastManager;

  /**
   * Providers are stored, not resolved, so dependencies are only looked up when get() runs, once
   * per view model.
   */
  public AgeGateViewModelFactory(Provider<Application> application,
      Provider<ObserveUserUseCase2> fetchUseCase,
      Provider<GetConfigModelUseCase> refreshUseCase, Provider<UserAgentUseCase> cleanupUseCase,
      Provider<ConsentUpdateUseCase> routeUseCase, Provider<RootNavigator> navigator,
      Provider<PlaceOfResidenceUseCase> coreUseCase, Provider<ToastManager> toastManager) {
    // No null checks: a null provider is stored as it is and fails only when get() dereferences
    // it.
    this.application = application;
    this.fetchUseCase = fetchUseCase;
    this.refreshUseCase = refreshUseCase;
    this.cleanupUseCase = cleanupUseCase;
    this.routeUseCase = routeUseCase;
    this.navigator = navigator;
    this.coreUseCase = coreUseCase;
    this.toastManager = toastManager;
  }

  /**
   * Resolves every provider on each call; providers must stay in the same order as the
   * AgeGateViewModel constructor parameters, since they are matched by position.
   */
  @Override
  public AgeGateViewModel get() {
    // The eight get() calls run in argument order, application first and toastManager last. If one
    // throws, the later providers are not touched and no view model is returned.
    return newInstance(application.get(), fetchUseCase.get(), refreshUseCase.get(), cleanupUseCase.get(), routeUseCase.get(), navigator.get(), coreUseCase.get(), toastManager.get());
  }

  /**
   * Static twin of the constructor with the same parameter order; it caches nothing, so two calls
   * give two independent factories.
   */
  public static AgeGateViewModelFactory create(Provider<Application> application,
      Provider<ObserveUserUseCase2> fetchUseCase,
      Provider<GetConfigModelUseCase> refreshUseCase, Provider<UserAgentUseCase> cleanupUseCase,
      Provider<ConsentUpdateUseCase> routeUseCase, Provider<RootNavigator> navigator,
      Provider<PlaceOfResidenceUseCase> coreUseCase, Provider<ToastManager> toastManager) {
    return new AgeGateViewModelFactory(application, fetchUseCase, refreshUseCase, cleanupUseCase, routeUseCase, navigator, coreUseCase, toastManager);
  }

  /**
   * Static path that skips providers; callers pass already-built dependencies in constructor
   * order.
   */
  public static AgeGateViewModel newInstance(Application application,
      ObserveUserUseCase2 fetchUseCase, GetConfigModelUseCase refreshUseCase,
      UserAgentUseCase cleanupUseCase, ConsentUpdateUseCase routeUseCase, RootNavigator navigator,
      PlaceOfResidenceUseCase coreUseCase, ToastManager toastManager) {
    // Passes its arguments through unchanged and returns a new view model on every call.
    return new AgeGateViewModel(application, fetchUseCase, refreshUseCase, cleanupUseCase, routeUseCase, navigator, coreUseCase, toastManager);
  }
}
