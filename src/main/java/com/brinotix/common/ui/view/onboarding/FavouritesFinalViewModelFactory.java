/*
 * Supplies FavouritesFinalViewModel instances by holding one Provider per constructor dependency
 * and resolving all of them each time a view model is requested. The constructor and create only
 * store the providers. get resolves them and passes the results to newInstance, which calls the
 * constructor. The five dependencies travel in one fixed order through every signature here, so
 * adding or reordering one means changing all of them together.
 */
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
  /**
   * The fields are declared in constructor-parameter order, which is also the order get() resolves
   * them in.
   */
  private final Provider<Application> application;

  private final Provider<OnBoardingStepUseCase> getFavouriteNextStepUseCase;

  private final Provider<RootNavigator> navigator;

  private final Provider<AnalyticsManager> analyticsTracker;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCase;

  /**
   * Parameter order must match newInstance and the FavouritesFinalViewModel constructor. All five
   * providers are stored without being resolved.
   */
  public FavouritesFinalViewModelFactory(Provider<Application> application,
      Provider<OnBoardingStepUseCase> getFavouriteNextStepUseCase, Provider<RootNavigator> navigator,
      Provider<AnalyticsManager> analyticsTracker,
      Provider<GetConfigModelUseCase> getConfigModelUseCase) {
    this.application = application;
    this.getFavouriteNextStepUseCase = getFavouriteNextStepUseCase;
    this.navigator = navigator;
    this.analyticsTracker = analyticsTracker;
    this.getConfigModelUseCase = getConfigModelUseCase;
  }

  /**
   * Resolves every provider on each call in declaration order. Each call returns a new view model.
   */
  @Override
  public FavouritesFinalViewModel get() {
    // Arguments are resolved left to right. If one provider throws, the later providers are never
    // asked and no view model is built.
    return newInstance(application.get(), getFavouriteNextStepUseCase.get(), navigator.get(), analyticsTracker.get(), getConfigModelUseCase.get());
  }

  /**
   * Nothing is cached: each call returns a new factory around the given providers.
   */
  public static FavouritesFinalViewModelFactory create(Provider<Application> application,
      Provider<OnBoardingStepUseCase> getFavouriteNextStepUseCase, Provider<RootNavigator> navigator,
      Provider<AnalyticsManager> analyticsTracker,
      Provider<GetConfigModelUseCase> getConfigModelUseCase) {
    return new FavouritesFinalViewModelFactory(application, getFavouriteNextStepUseCase, navigator, analyticsTracker, getConfigModelUseCase);
  }

  /**
   * Builds from already-resolved dependencies. Any argument may be passed through as given, since
   * there are no checks here.
   */
  public static FavouritesFinalViewModel newInstance(Application application,
      OnBoardingStepUseCase getFavouriteNextStepUseCase, RootNavigator navigator,
      AnalyticsManager analyticsTracker, GetConfigModelUseCase getConfigModelUseCase) {
    // Both get() and direct callers end at this call, so a view model is built the same way
    // whichever path is used.
    return new FavouritesFinalViewModel(application, getFavouriteNextStepUseCase, navigator, analyticsTracker, getConfigModelUseCase);
  }
}
