/*
 * Produces FavouritesViewModel3 objects for the assisted path. FavouritesResultsFactoryImpl
 * forwards each create(favorite) to build. build fetches nine dependencies from their providers
 * and appends the flag before newInstance calls the FavouritesViewModel3 constructor. The flag is
 * the only per-call input and is never kept, so one instance can build ViewModels with either
 * value.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import android.app.Application;

import com.android.app.usecase.ObserveFavouritesUseCase;
import com.android.app.usecase.SaveFavouriteSportsUseCase;
import com.android.app.usecase.UserAgentUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.OnBoardingStepUseCase;
import com.android.coreui.usecase.SportsUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds nine providers and adds the runtime favorite flag to build a FavouritesViewModel3.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouritesResultsProviderFactory {
  /**
   * Providers rather than values are kept, so each build call fetches its dependencies anew and
   * the factory holds no ViewModel state.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SportsUseCase> sportsUseCaseProvider;

  private final Provider<ObserveFavouritesUseCase> observeFavouritesUseCaseProvider;

  private final Provider<SaveFavouriteSportsUseCase> saveFavouriteSportsUseCaseProvider;

  private final Provider<OnBoardingStepUseCase> onBoardingStepUseCaseProvider;

  private final Provider<UserAgentUseCase> userAgentUseCaseProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  /**
   * Stores the nine providers without calling them, so building this factory creates no
   * dependency.
   */
  public FavouritesResultsProviderFactory(Provider<Application> applicationProvider,
      Provider<SportsUseCase> sportsUseCaseProvider,
      Provider<ObserveFavouritesUseCase> observeFavouritesUseCaseProvider,
      Provider<SaveFavouriteSportsUseCase> saveFavouriteSportsUseCaseProvider,
      Provider<OnBoardingStepUseCase> onBoardingStepUseCaseProvider,
      Provider<UserAgentUseCase> userAgentUseCaseProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    // Plain assignments with no checks; a null provider would only fail when build calls get() on
    // it.
    this.applicationProvider = applicationProvider;
    this.sportsUseCaseProvider = sportsUseCaseProvider;
    this.observeFavouritesUseCaseProvider = observeFavouritesUseCaseProvider;
    this.saveFavouriteSportsUseCaseProvider = saveFavouriteSportsUseCaseProvider;
    this.onBoardingStepUseCaseProvider = onBoardingStepUseCaseProvider;
    this.userAgentUseCaseProvider = userAgentUseCaseProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
  }

  /**
   * Calls get() on the nine providers left to right and passes favorite as the tenth argument. For
   * example, build(false) twice returns two distinct FavouritesViewModel3 objects, each with its
   * flag set to false. They share a dependency only when its provider returns the same object on
   * both calls. An exception from any get() ends the call before construction.
   */
  public FavouritesViewModel3 build(boolean favorite) {
    return newInstance(applicationProvider.get(), sportsUseCaseProvider.get(), observeFavouritesUseCaseProvider.get(), saveFavouriteSportsUseCaseProvider.get(), onBoardingStepUseCaseProvider.get(), userAgentUseCaseProvider.get(), rootNavigatorProvider.get(), analyticsManagerProvider.get(), getConfigModelUseCaseProvider.get(), favorite);
  }

  /**
   * Static counterpart of the constructor with the same nine providers in the same order; it adds
   * no logic.
   */
  public static FavouritesResultsProviderFactory create(Provider<Application> applicationProvider,
      Provider<SportsUseCase> sportsUseCaseProvider,
      Provider<ObserveFavouritesUseCase> observeFavouritesUseCaseProvider,
      Provider<SaveFavouriteSportsUseCase> saveFavouriteSportsUseCaseProvider,
      Provider<OnBoardingStepUseCase> onBoardingStepUseCaseProvider,
      Provider<UserAgentUseCase> userAgentUseCaseProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    return new FavouritesResultsProviderFactory(applicationProvider, sportsUseCaseProvider, observeFavouritesUseCaseProvider, saveFavouriteSportsUseCaseProvider, onBoardingStepUseCaseProvider, userAgentUseCaseProvider, rootNavigatorProvider, analyticsManagerProvider, getConfigModelUseCaseProvider);
  }

  /**
   * Parameter order must match the FavouritesViewModel3 constructor, with favorite last.
   */
  public static FavouritesViewModel3 newInstance(Application application,
      SportsUseCase sportsUseCase, ObserveFavouritesUseCase observeFavouritesUseCase,
      SaveFavouriteSportsUseCase saveFavouriteSportsUseCase,
      OnBoardingStepUseCase onBoardingStepUseCase, UserAgentUseCase userAgentUseCase,
      RootNavigator rootNavigator, AnalyticsManager analyticsManager,
      GetConfigModelUseCase getConfigModelUseCase, boolean favorite) {
    // Each call constructs a new FavouritesViewModel3; nothing is cached between calls.
    return new FavouritesViewModel3(application, sportsUseCase, observeFavouritesUseCase, saveFavouriteSportsUseCase, onBoardingStepUseCase, userAgentUseCase, rootNavigator, analyticsManager, getConfigModelUseCase, favorite);
  }
}
