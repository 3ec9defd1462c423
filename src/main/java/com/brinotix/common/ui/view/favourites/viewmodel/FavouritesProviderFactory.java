/*
 * Produces FavouritesViewModel2 objects for the assisted path. FavouritesFactoryImpl holds one
 * instance and forwards each create(favorite) to build. build fetches fifteen dependencies from
 * providers and appends the favorite flag before calling newInstance, a straight pass-through to
 * the FavouritesViewModel2 constructor. The flag is the only value that varies per call and is
 * never stored, so one factory can build ViewModels with different flags.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import android.app.Application;

import com.android.app.repository.UserPreferenceRepository;
import com.android.app.usecase.SaveFavouriteAthletesUseCase;
import com.android.app.usecase.UserAgentUseCase;
import com.android.app.usecase.UserFavouritesObserver;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.GetModeUrlUseCase;
import com.android.coreui.usecase.IsParalympicUseCase;
import com.android.coreui.usecase.LoadAthletesUseCase;
import com.android.coreui.usecase.OnBoardingStepUseCase;
import com.android.coreui.usecase.SuggestedAthletesUseCase;
import com.brinotix.common.framework.api.mapper.SearchItemMapper;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.sdk.AlgoliaIntegration;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds fifteen providers and adds the runtime favorite flag to build a
 * FavouritesViewModel2.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouritesProviderFactory {
  /**
   * Every field is a Provider held for the factory's lifetime. Values are fetched at build time
   * and never cached here, so the factory carries no per-ViewModel state.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SuggestedAthletesUseCase> suggestedAthletesUseCaseProvider;

  private final Provider<UserFavouritesObserver> userFavouritesObserverProvider;

  private final Provider<SaveFavouriteAthletesUseCase> saveFavouriteAthletesUseCaseProvider;

  private final Provider<OnBoardingStepUseCase> onBoardingStepUseCaseProvider;

  private final Provider<GetModeUrlUseCase> getModeUrlUseCaseProvider;

  private final Provider<IsParalympicUseCase> isParalympicUseCaseProvider;

  private final Provider<UserAgentUseCase> userAgentUseCaseProvider;

  private final Provider<AlgoliaIntegration> algoliaIntegrationProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  private final Provider<LoadAthletesUseCase> loadAthletesUseCaseProvider;

  private final Provider<SearchItemMapper> searchItemMapperProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  /**
   * Keeps the fifteen providers in the order newInstance expects. No provider is called here, so
   * creating the factory constructs none of the dependencies.
   */
  public FavouritesProviderFactory(Provider<Application> applicationProvider,
      Provider<SuggestedAthletesUseCase> suggestedAthletesUseCaseProvider,
      Provider<UserFavouritesObserver> userFavouritesObserverProvider,
      Provider<SaveFavouriteAthletesUseCase> saveFavouriteAthletesUseCaseProvider,
      Provider<OnBoardingStepUseCase> onBoardingStepUseCaseProvider,
      Provider<GetModeUrlUseCase> getModeUrlUseCaseProvider,
      Provider<IsParalympicUseCase> isParalympicUseCaseProvider,
      Provider<UserAgentUseCase> userAgentUseCaseProvider,
      Provider<AlgoliaIntegration> algoliaIntegrationProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<LoadAthletesUseCase> loadAthletesUseCaseProvider,
      Provider<SearchItemMapper> searchItemMapperProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    // Plain assignments with no null checks; a missing provider would only surface as a
    // NullPointerException when build calls get() on it.
    this.applicationProvider = applicationProvider;
    this.suggestedAthletesUseCaseProvider = suggestedAthletesUseCaseProvider;
    this.userFavouritesObserverProvider = userFavouritesObserverProvider;
    this.saveFavouriteAthletesUseCaseProvider = saveFavouriteAthletesUseCaseProvider;
    this.onBoardingStepUseCaseProvider = onBoardingStepUseCaseProvider;
    this.getModeUrlUseCaseProvider = getModeUrlUseCaseProvider;
    this.isParalympicUseCaseProvider = isParalympicUseCaseProvider;
    this.userAgentUseCaseProvider = userAgentUseCaseProvider;
    this.algoliaIntegrationProvider = algoliaIntegrationProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
    this.loadAthletesUseCaseProvider = loadAthletesUseCaseProvider;
    this.searchItemMapperProvider = searchItemMapperProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  /**
   * Each build call evaluates all fifteen get() calls left to right, then passes favorite as the
   * sixteenth argument. For example, build(true) followed by build(false) yields two separate
   * FavouritesViewModel2 objects, one with each flag. A dependency is shared between them only if
   * its provider returns the same object both times. An exception from any get() stops the call
   * before construction, and the providers after it are not called.
   */
  public FavouritesViewModel2 build(boolean favorite) {
    return newInstance(applicationProvider.get(), suggestedAthletesUseCaseProvider.get(), userFavouritesObserverProvider.get(), saveFavouriteAthletesUseCaseProvider.get(), onBoardingStepUseCaseProvider.get(), getModeUrlUseCaseProvider.get(), isParalympicUseCaseProvider.get(), userAgentUseCaseProvider.get(), algoliaIntegrationProvider.get(), rootNavigatorProvider.get(), analyticsManagerProvider.get(), getConfigModelUseCaseProvider.get(), loadAthletesUseCaseProvider.get(), searchItemMapperProvider.get(), userPreferenceRepositoryProvider.get(), favorite);
  }

  /**
   * Static twin of the constructor with identical parameters in identical order. It lets callers
   * obtain the factory without using new and adds nothing else.
   */
  public static FavouritesProviderFactory create(Provider<Application> applicationProvider,
      Provider<SuggestedAthletesUseCase> suggestedAthletesUseCaseProvider,
      Provider<UserFavouritesObserver> userFavouritesObserverProvider,
      Provider<SaveFavouriteAthletesUseCase> saveFavouriteAthletesUseCaseProvider,
      Provider<OnBoardingStepUseCase> onBoardingStepUseCaseProvider,
      Provider<GetModeUrlUseCase> getModeUrlUseCaseProvider,
      Provider<IsParalympicUseCase> isParalympicUseCaseProvider,
      Provider<UserAgentUseCase> userAgentUseCaseProvider,
      Provider<AlgoliaIntegration> algoliaIntegrationProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<LoadAthletesUseCase> loadAthletesUseCaseProvider,
      Provider<SearchItemMapper> searchItemMapperProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new FavouritesProviderFactory(applicationProvider, suggestedAthletesUseCaseProvider, userFavouritesObserverProvider, saveFavouriteAthletesUseCaseProvider, onBoardingStepUseCaseProvider, getModeUrlUseCaseProvider, isParalympicUseCaseProvider, userAgentUseCaseProvider, algoliaIntegrationProvider, rootNavigatorProvider, analyticsManagerProvider, getConfigModelUseCaseProvider, loadAthletesUseCaseProvider, searchItemMapperProvider, userPreferenceRepositoryProvider);
  }

  /**
   * Parameter order must match the FavouritesViewModel2 constructor; favorite is always
   * last.
   */
  public static FavouritesViewModel2 newInstance(Application application,
      SuggestedAthletesUseCase suggestedAthletesUseCase,
      UserFavouritesObserver userFavouritesObserver,
      SaveFavouriteAthletesUseCase saveFavouriteAthletesUseCase,
      OnBoardingStepUseCase onBoardingStepUseCase, GetModeUrlUseCase getModeUrlUseCase,
      IsParalympicUseCase isParalympicUseCase, UserAgentUseCase userAgentUseCase,
      AlgoliaIntegration algoliaIntegration, RootNavigator rootNavigator,
      AnalyticsManager analyticsManager, GetConfigModelUseCase getConfigModelUseCase,
      LoadAthletesUseCase loadAthletesUseCase, SearchItemMapper searchItemMapper,
      UserPreferenceRepository userPreferenceRepository, boolean favorite) {
    // Every call creates a new FavouritesViewModel2; nothing is reused or checked between calls.
    return new FavouritesViewModel2(application, suggestedAthletesUseCase, userFavouritesObserver, saveFavouriteAthletesUseCase, onBoardingStepUseCase, getModeUrlUseCase, isParalympicUseCase, userAgentUseCase, algoliaIntegration, rootNavigator, analyticsManager, getConfigModelUseCase, loadAthletesUseCase, searchItemMapper, userPreferenceRepository, favorite);
  }
}
