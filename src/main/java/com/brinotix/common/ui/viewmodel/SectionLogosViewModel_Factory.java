/*
 * Creates SectionLogosViewModel instances for a caller-given MRHSection, adding an
 * EnrichOlympicUseCase and the Application taken from stored providers. The constructor only
 * stores the two providers. createFor reads both, in that order, on every call and forwards them
 * to newInstance, the single place that invokes the view-model constructor. create offers the same
 * wiring as a static call.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.coreui.modelnew.sections.MRHSection;
import com.android.coreui.usecase.EnrichOlympicUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds SectionLogosViewModel from a runtime MRHSection plus two injected dependencies. It does
 * not implement Factory because the section comes from the caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionLogosViewModel_Factory {
  /**
   * Read on each createFor, so whether view models share one use case depends on this binding's
   * scope.
   */
  private final Provider<EnrichOlympicUseCase> enrichOlympicUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public SectionLogosViewModel_Factory(Provider<EnrichOlympicUseCase> enrichOlympicUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.enrichOlympicUseCaseProvider = enrichOlympicUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The parameter named resourceKey is actually an MRHSection. It is passed through unchecked.
   */
  public SectionLogosViewModel createFor(MRHSection resourceKey) {
    return newInstance(resourceKey, enrichOlympicUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Adds nothing to the constructor; each call returns a new factory over the same providers.
   */
  public static SectionLogosViewModel_Factory create(Provider<EnrichOlympicUseCase> enrichOlympicUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new SectionLogosViewModel_Factory(enrichOlympicUseCaseProvider, applicationProvider);
  }

  /**
   * Argument order must match the SectionLogosViewModel constructor: section, enrich use case,
   * application.
   */
  public static SectionLogosViewModel newInstance(MRHSection resourceKey,
      EnrichOlympicUseCase enrichOlympicUseCase, Application application) {
    return new SectionLogosViewModel(resourceKey, enrichOlympicUseCase, application);
  }
}
