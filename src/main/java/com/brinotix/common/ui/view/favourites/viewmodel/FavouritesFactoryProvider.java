/*
 * Creates FavouritesViewModel objects as a Dagger Factory with no call-time input. get() asks each
 * of twelve providers for its value and hands the results to newInstance, which calls the
 * FavouritesViewModel constructor. Unlike the assisted factories in this package, nothing is
 * passed in per call, which matches the plain ViewModel-map binding in FavouritesHiltModule. No
 * state beyond the providers is kept, so every get() returns a new ViewModel.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import android.app.Application;

import com.android.app.usecase.GetUserFavouritesFlowUseCase;
import com.android.app.usecase.ObserveFavouritesUseCase;
import com.android.app.usecase.SaveOnBoardingStepUseCase;
import com.android.app.usecase.UserAgentUseCase;
import com.android.app.usecase.UserFavouritesObserver;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.LoadAthletesUseCase;
import com.android.coreui.usecase.OnBoardingStepUseCase;
import com.android.coreui.usecase.SportsUseCase;
import com.android.coreui.usecase.TeamsFeedUseCase;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouritesFactoryProvider implements Factory<FavouritesViewModel> {
  /**
   * The providers themselves are stored, not their values, so dependencies are looked up on each
   * get() call rather than once when this factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SportsUseCase> sportsUseCaseProvider;

  private final Provider<ObserveFavouritesUseCase> observeFavouritesUseCaseProvider;

  private final Provider<TeamsFeedUseCase> teamsFeedUseCaseProvider;

  private final Provider<GetUserFavouritesFlowUseCase> getUserFavouritesFlowUseCaseProvider;

  private final Provider<LoadAthletesUseCase> loadAthletesUseCaseProvider;

  private final Provider<UserFavouritesObserver> userFavouritesObserverProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  private final Provider<UserAgentUseCase> userAgentUseCaseProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<OnBoardingStepUseCase> onBoardingStepUseCaseProvider;

  private final Provider<SaveOnBoardingStepUseCase> saveOnBoardingStepUseCaseProvider;

  /**
   * Stores the twelve providers without calling any of them, so creating this factory triggers no
   * dependency construction.
   */
  public FavouritesFactoryProvider(Provider<Application> applicationProvider,
      Provider<SportsUseCase> sportsUseCaseProvider,
      Provider<ObserveFavouritesUseCase> observeFavouritesUseCaseProvider,
      Provider<TeamsFeedUseCase> teamsFeedUseCaseProvider,
      Provider<GetUserFavouritesFlowUseCase> getUserFavouritesFlowUseCaseProvider,
      Provider<LoadAthletesUseCase> loadAthletesUseCaseProvider,
      Provider<UserFavouritesObserver> userFavouritesObserverProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<UserAgentUseCase> userAgentUseCaseProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<OnBoardingStepUseCase> onBoardingStepUseCaseProvider,
      Provider<SaveOnBoardingStepUseCase> saveOnBoardingStepUseCaseProvider) {
    // Plain assignments with no checks; a null provider would only show up as a
    // NullPointerException when get() calls it.
    this.applicationProvider = applicationProvider;
    this.sportsUseCaseProvider = sportsUseCaseProvider;
    this.observeFavouritesUseCaseProvider = observeFavouritesUseCaseProvider;
    this.teamsFeedUseCaseProvider = teamsFeedUseCaseProvider;
    this.getUserFavouritesFlowUseCaseProvider = getUserFavouritesFlowUseCaseProvider;
    this.loadAthletesUseCaseProvider = loadAthletesUseCaseProvider;
    this.userFavouritesObserverProvider = userFavouritesObserverProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
    this.userAgentUseCaseProvider = userAgentUseCaseProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.onBoardingStepUseCaseProvider = onBoardingStepUseCaseProvider;
    this.saveOnBoardingStepUseCaseProvider = saveOnBoardingStepUseCaseProvider;
  }

  /**
   * Calls get() on each provider left to right, in the constructor's parameter order, then builds
   * the ViewModel. If a provider throws, the providers after it are not called and no ViewModel is
   * made. For example, two get() calls return two distinct FavouritesViewModel objects, which
   * share a dependency only if that dependency's provider returns the same object both times.
   */
  @Override
  public FavouritesViewModel get() {
    return newInstance(applicationProvider.get(), sportsUseCaseProvider.get(), observeFavouritesUseCaseProvider.get(), teamsFeedUseCaseProvider.get(), getUserFavouritesFlowUseCaseProvider.get(), loadAthletesUseCaseProvider.get(), userFavouritesObserverProvider.get(), getConfigModelUseCaseProvider.get(), userAgentUseCaseProvider.get(), rootNavigatorProvider.get(), onBoardingStepUseCaseProvider.get(), saveOnBoardingStepUseCaseProvider.get());
  }

  /**
   * Static factory taking the same twelve providers in the same order as the constructor; it adds
   * no logic of its own.
   */
  public static FavouritesFactoryProvider create(Provider<Application> applicationProvider,
      Provider<SportsUseCase> sportsUseCaseProvider,
      Provider<ObserveFavouritesUseCase> observeFavouritesUseCaseProvider,
      Provider<TeamsFeedUseCase> teamsFeedUseCaseProvider,
      Provider<GetUserFavouritesFlowUseCase> getUserFavouritesFlowUseCaseProvider,
      Provider<LoadAthletesUseCase> loadAthletesUseCaseProvider,
      Provider<UserFavouritesObserver> userFavouritesObserverProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<UserAgentUseCase> userAgentUseCaseProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<OnBoardingStepUseCase> onBoardingStepUseCaseProvider,
      Provider<SaveOnBoardingStepUseCase> saveOnBoardingStepUseCaseProvider) {
    return new FavouritesFactoryProvider(applicationProvider, sportsUseCaseProvider, observeFavouritesUseCaseProvider, teamsFeedUseCaseProvider, getUserFavouritesFlowUseCaseProvider, loadAthletesUseCaseProvider, userFavouritesObserverProvider, getConfigModelUseCaseProvider, userAgentUseCaseProvider, rootNavigatorProvider, onBoardingStepUseCaseProvider, saveOnBoardingStepUseCaseProvider);
  }

  /**
   * Builds a FavouritesViewModel from values already in hand, bypassing the providers. Parameters
   * go to the constructor in the same order, so a reorder there must be repeated here and in
   * get().
   */
  public static FavouritesViewModel newInstance(Application application,
      SportsUseCase sportsUseCase, ObserveFavouritesUseCase observeFavouritesUseCase,
      TeamsFeedUseCase teamsFeedUseCase, GetUserFavouritesFlowUseCase getUserFavouritesFlowUseCase,
      LoadAthletesUseCase loadAthletesUseCase,
      UserFavouritesObserver userFavouritesObserver,
      GetConfigModelUseCase getConfigModelUseCase, UserAgentUseCase userAgentUseCase,
      RootNavigator rootNavigator, OnBoardingStepUseCase onBoardingStepUseCase,
      SaveOnBoardingStepUseCase saveOnBoardingStepUseCase) {
    return new FavouritesViewModel(application, sportsUseCase, observeFavouritesUseCase, teamsFeedUseCase, getUserFavouritesFlowUseCase, loadAthletesUseCase, userFavouritesObserver, getConfigModelUseCase, userAgentUseCase, rootNavigator, onBoardingStepUseCase, saveOnBoardingStepUseCase);
  }
}
