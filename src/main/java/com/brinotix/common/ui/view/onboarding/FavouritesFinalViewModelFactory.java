package com.brinotix.common.ui.view.onboarding;

import android.app.Application;

import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.OnBoardingStepUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import javax.inject.Provider;

/**
 * Builds FavouritesFinalViewModel, which is keyed under that class in OnboardingHiltModule.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FavouritesFinalViewModelFactory implements dagger.internal.Factory<FavouritesFinalViewModel> {
  private final Provider<Application> application;

  private final Provider<OnBoardingStepUseCase> trackScreenUseCase;

  private final Provider<RootNavigator> navigator;

  private final Provider<AnalyticsManager> analyticsTracker;

  private final Provider<GetConfigModelUseCase> showErrorUseCase;

  /**
   * Parameter order must match newInstance and the FavouritesFinalViewModel constructor. All five
   * providers are stored without being resolved.
   */
  public FavouritesFinalViewModelFactory(Provider<Application> application,
      Provider<OnBoardingStepUseCase> trackScreenUseCase, Provider<RootNavigator> navigator,
      Provider<AnalyticsManager> analyticsTracker,
      Provider<GetConfigModelUseCase> showErrorUseCase) {
    this.application = application;
    this.trackScreenUseCase = trackScreenUseCase;
    this.navigator = navigator;
    this.analyticsTracker = analyticsTracker;
    this.showErrorUseCase = showErrorUseCase;
  }

  /**
   * Resolves every provider on each call in declaration order. Each call returns a new view model.
   */
  @Override
  public FavouritesFinalViewModel get() {
    return newInstance(application.get(), trackScreenUseCase.get(), navigator.get(), analyticsTracker.get(), showErrorUseCase.get());
  }

  public static FavouritesFinalViewModelFactory create(Provider<Application> application,
      Provider<OnBoardingStepUseCase> trackScreenUseCase, Provider<RootNavigator> navigator,
      Provider<AnalyticsManager> analyticsTracker,
      Provider<GetConfigModelUseCase> showErrorUseCase) {
    return new FavouritesFinalViewModelFactory(application, trackScreenUseCase, navigator, analyticsTracker, showErrorUseCase);
  }

  /**
   * Builds from already-resolved dependencies. Any argument may be passed through as given, since
   * there are no checks here.
   */
  public static FavouritesFinalViewModel newInstance(Application application,
      OnBoardingStepUseCase trackScreenUseCase, RootNavigator navigator,
      AnalyticsManager analyticsTracker, GetConfigModelUseCase showErrorUseCase) {
    return new FavouritesFinalViewModel(application, trackScreenUseCase, navigator, analyticsTracker, showErrorUseCase);
  }
}
