/*
 * Builds FavouritesViewModel4 instances from nine injected dependencies plus one boolean supplied
 * at creation time. The constructor and static create only store Providers, and nothing is
 * resolved until createViewModel runs. createViewModel reads each Provider and passes the values,
 * with the flag, to newInstance, which calls the view model constructor. The assisted factory
 * adapter calls createViewModel, so this class is where per-call runtime input meets
 * graph-provided dependencies.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import android.app.Application;

import com.android.app.usecase.GetUserFavouritesFlowUseCase;
import com.android.app.usecase.SaveOnBoardingFavouriteTeamsUseCase;
import com.android.app.usecase.UserAgentUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.OnBoardingStepUseCase;
import com.android.coreui.usecase.TeamsFeedUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FavouritesViewModelFactory {
  /**
   * Each field holds a Provider rather than a value, so every dependency is resolved again at each
   * createViewModel call. Whether that yields a shared or a fresh object depends on the binding
   * behind the provider.
   */
  private final Provider<Application> application;

  private final Provider<TeamsFeedUseCase> loadFavouritesUseCase;

  private final Provider<GetUserFavouritesFlowUseCase> getFavouritesUseCase;

  private final Provider<SaveOnBoardingFavouriteTeamsUseCase> toggleFavouriteUseCase;

  private final Provider<OnBoardingStepUseCase> trackScreenUseCase;

  private final Provider<UserAgentUseCase> observeFavouritesUseCase;

  private final Provider<RootNavigator> navigator;

  private final Provider<AnalyticsManager> analyticsTracker;

  private final Provider<GetConfigModelUseCase> showErrorUseCase;

  /**
   * Stores the providers without calling get, so constructing the factory creates none of the
   * dependencies.
   */
  public FavouritesViewModelFactory(Provider<Application> application,
      Provider<TeamsFeedUseCase> loadFavouritesUseCase,
      Provider<GetUserFavouritesFlowUseCase> getFavouritesUseCase,
      Provider<SaveOnBoardingFavouriteTeamsUseCase> toggleFavouriteUseCase,
      Provider<OnBoardingStepUseCase> trackScreenUseCase,
      Provider<UserAgentUseCase> observeFavouritesUseCase,
      Provider<RootNavigator> navigator, Provider<AnalyticsManager> analyticsTracker,
      Provider<GetConfigModelUseCase> showErrorUseCase) {
    this.application = application;
    this.loadFavouritesUseCase = loadFavouritesUseCase;
    this.getFavouritesUseCase = getFavouritesUseCase;
    this.toggleFavouriteUseCase = toggleFavouriteUseCase;
    this.trackScreenUseCase = trackScreenUseCase;
    this.observeFavouritesUseCase = observeFavouritesUseCase;
    this.navigator = navigator;
    this.analyticsTracker = analyticsTracker;
    this.showErrorUseCase = showErrorUseCase;
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching.
   */
  public static FavouritesViewModelFactory create(Provider<Application> application,
      Provider<TeamsFeedUseCase> loadFavouritesUseCase,
      Provider<GetUserFavouritesFlowUseCase> getFavouritesUseCase,
      Provider<SaveOnBoardingFavouriteTeamsUseCase> toggleFavouriteUseCase,
      Provider<OnBoardingStepUseCase> trackScreenUseCase,
      Provider<UserAgentUseCase> observeFavouritesUseCase,
      Provider<RootNavigator> navigator, Provider<AnalyticsManager> analyticsTracker,
      Provider<GetConfigModelUseCase> showErrorUseCase) {
    return new FavouritesViewModelFactory(application, loadFavouritesUseCase, getFavouritesUseCase, toggleFavouriteUseCase, trackScreenUseCase, observeFavouritesUseCase, navigator, analyticsTracker, showErrorUseCase);
  }

  /**
   * Constructs directly from values that are already resolved. The ten arguments pass in the same
   * order to the FavouritesViewModel4 constructor, so adding a dependency means updating the
   * fields, the constructor, create, this method and createViewModel together.
   */
  public static FavouritesViewModel4 newInstance(Application application,
      TeamsFeedUseCase loadFavouritesUseCase, GetUserFavouritesFlowUseCase getFavouritesUseCase,
      SaveOnBoardingFavouriteTeamsUseCase toggleFavouriteUseCase, OnBoardingStepUseCase trackScreenUseCase,
      UserAgentUseCase observeFavouritesUseCase, RootNavigator navigator,
      AnalyticsManager analyticsTracker, GetConfigModelUseCase showErrorUseCase,
      boolean stabilityFlag) {
    return new FavouritesViewModel4(application, loadFavouritesUseCase, getFavouritesUseCase, toggleFavouriteUseCase, trackScreenUseCase, observeFavouritesUseCase, navigator, analyticsTracker, showErrorUseCase, stabilityFlag);
  }

  /**
   * Reads the nine providers left to right, from application to showErrorUseCase, then appends the
   * flag. For example, createViewModel(true) yields a view model whose tenth constructor argument
   * is true. The resolved values pass through unchecked.
   */
  public FavouritesViewModel4 createViewModel(boolean stabilityFlag) {
    return newInstance(application.get(), loadFavouritesUseCase.get(), getFavouritesUseCase.get(), toggleFavouriteUseCase.get(), trackScreenUseCase.get(), observeFavouritesUseCase.get(), navigator.get(), analyticsTracker.get(), showErrorUseCase.get(), stabilityFlag);
  }
}
