/*
 * Builds KeepWatchingViewModel by combining a section passed in by the caller with three injected
 * providers. create wraps the providers, and createViewModel reads each of them once per call and
 * hands everything to newInstance, which puts the section first.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.usecase.GetWatchHistoryUseCase;
import com.android.coreui.modelnew.sections.KeepWatchingSection;
import com.android.coreui.usecase.KeepWatchingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assisted factory for KeepWatchingViewModel; the section is supplied at call time, not injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeepWatchingViewModel_Factory {
  private final Provider<Application> application;

  /**
   * Holds KeepWatchingUseCase despite the name; it becomes the view model's keepWatchingUseCase.
   */
  private final Provider<KeepWatchingUseCase> coreUseCase;

  /**
   * Holds GetWatchHistoryUseCase, whose flow the view model collects in its init block.
   */
  private final Provider<GetWatchHistoryUseCase> sessionUseCase;

  public KeepWatchingViewModel_Factory(Provider<Application> application,
      Provider<KeepWatchingUseCase> coreUseCase,
      Provider<GetWatchHistoryUseCase> sessionUseCase) {
    this.application = application;
    this.coreUseCase = coreUseCase;
    this.sessionUseCase = sessionUseCase;
  }

  /**
   * The section comes first, ahead of the injected application and use cases; a new view model is
   * built on each call.
   */
  public KeepWatchingViewModel createViewModel(KeepWatchingSection section) {
    // The section is passed through unchanged; the three providers are read left to right on every
    // call.
    return newInstance(section, application.get(), coreUseCase.get(), sessionUseCase.get());
  }

  public static KeepWatchingViewModel_Factory create(Provider<Application> application,
      Provider<KeepWatchingUseCase> coreUseCase,
      Provider<GetWatchHistoryUseCase> sessionUseCase) {
    // Returns a new factory each time; unlike DevTopicViewModel_Factory, nothing is cached here.
    return new KeepWatchingViewModel_Factory(application, coreUseCase, sessionUseCase);
  }

  /**
   * Parameter order is section, then application, KeepWatchingUseCase and GetWatchHistoryUseCase,
   * matching the constructor.
   */
  public static KeepWatchingViewModel newInstance(KeepWatchingSection section,
      Application application, KeepWatchingUseCase coreUseCase,
      GetWatchHistoryUseCase sessionUseCase) {
    return new KeepWatchingViewModel(section, application, coreUseCase, sessionUseCase);
  }
}
