/*
 * Creates VerticalVideosViewModel for one carousel section at a time. Four providers are kept from
 * construction; createFor resolves them on each call and hands them with the section to
 * newInstance, the single place here that calls the view model's constructor.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.coreui.modelnew.sections.VerticalVideoCarouselSection;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.GetRecommendationsUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds VerticalVideosViewModel from a runtime carousel section plus four injected dependencies.
 * It does not implement Factory because the section comes from the caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerticalVideosViewModel_Factory {
  /**
   * Here useCaseProvider supplies recommendations, and the config use case has its own provider;
   * the names do not follow the other factories.
   */
  private final Provider<GetRecommendationsUseCase> useCaseProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<GetConfigModelUseCase> configModelUseCaseProvider;

  /**
   * Application comes last, both here and in the constructor call below.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Stores providers only, so nothing is built until createFor.
   */
  public VerticalVideosViewModel_Factory(Provider<GetRecommendationsUseCase> useCaseProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<GetConfigModelUseCase> configModelUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.configModelUseCaseProvider = configModelUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves all four providers on each call and passes the section through unchanged.
   */
  public VerticalVideosViewModel createFor(VerticalVideoCarouselSection section) {
    // Each call produces a new view model and asks every provider again, so two sections never
    // share a view model instance; whether they share dependencies depends on what the providers
    // return.
    return newInstance(section, useCaseProvider.get(), analyticsProvider.get(), configModelUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor with the same four providers in the same order.
   */
  public static VerticalVideosViewModel_Factory create(Provider<GetRecommendationsUseCase> useCaseProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<GetConfigModelUseCase> configModelUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new VerticalVideosViewModel_Factory(useCaseProvider, analyticsProvider, configModelUseCaseProvider, applicationProvider);
  }

  /**
   * Argument order must match the VerticalVideosViewModel constructor: section, recommendations
   * use case, analytics, config use case, application.
   */
  public static VerticalVideosViewModel newInstance(VerticalVideoCarouselSection section,
      GetRecommendationsUseCase useCase, AnalyticsManager analytics, GetConfigModelUseCase configModelUseCase,
      Application application) {
    // No checks happen here: a null section or dependency is passed straight on to the
    // constructor.
    return new VerticalVideosViewModel(section, useCase, analytics, configModelUseCase, application);
  }
}
