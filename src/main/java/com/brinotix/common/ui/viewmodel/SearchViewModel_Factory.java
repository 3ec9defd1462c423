/*
 * Builds SearchViewModel for Dagger from eighteen providers. The constructor and create only store
 * them, and get resolves every provider in field order and passes the values to newInstance.
 * newInstance forwards them to the SearchViewModel constructor in the same order. Because the
 * wiring is positional, adding, removing or reordering a dependency means changing the fields, the
 * constructor, create, get and newInstance together.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.AddRecentSearchUseCase;
import com.android.app.usecase.PreferenceListUseCase;
import com.android.app.usecase.RemoveRecentSearchUseCase;
import com.android.app.usecase.ResetFavouriteTeamsUseCase;
import com.android.app.usecase.UserAgentUseCase;
import com.android.coreui.usecase.FilterCategoryUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.GetModeUrlUseCase;
import com.android.coreui.usecase.IsParalympicUseCase;
import com.android.coreui.usecase.LinkFeedUseCase;
import com.android.coreui.usecase.ResolveUrlUseCase;
import com.brinotix.common.framework.api.mapper.SearchItemMapper2;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.analytics.tracker.AlgoliaTracker;
import com.brinotix.common.framework.manager.sdk.AlgoliaIntegration;
import com.brinotix.common.ui.navigation.RootNavigator;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SearchViewModel_Factory implements dagger.internal.Factory<SearchViewModel> {
  /**
   * First constructor argument. AlgoliaIntegration comes before Application in every list in this
   * class, and get, create and newInstance all rely on that order.
   */
  private final Provider<AlgoliaIntegration> sdkManagerProvider;

  /**
   * Application, the second argument, is supplied through a provider like every other dependency
   * here.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Holds a UserAgentUseCase, the third argument to SearchViewModel.
   */
  private final Provider<UserAgentUseCase> appSessionUseCaseProvider;

  /**
   * SearchItemMapper2 provider, fourth in the argument order.
   */
  private final Provider<SearchItemMapper2> apiMapperProvider;

  /**
   * GetConfigModelUseCase provider, fifth; AddRecentSearchUseCase follows as sixth.
   */
  private final Provider<GetConfigModelUseCase> coreUseCaseProvider;

  private final Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider;

  /**
   * Provides RemoveRecentSearchUseCase, passed seventh, right after AddRecentSearchUseCase; the
   * wiring follows type and position, not the field's name.
   */
  private final Provider<RemoveRecentSearchUseCase> appDownloadUseCaseProvider;

  /**
   * Provides ResetFavouriteTeamsUseCase as the eighth argument.
   */
  private final Provider<ResetFavouriteTeamsUseCase> appTimerUseCaseProvider;

  /**
   * Provides PreferenceListUseCase as the ninth argument.
   */
  private final Provider<PreferenceListUseCase> appPlayerUseCaseProvider;

  /**
   * ResolveUrlUseCase is tenth. LinkFeedUseCase, GetModeUrlUseCase, IsParalympicUseCase and
   * FilterCategoryUseCase then fill places eleven through fourteen.
   */
  private final Provider<ResolveUrlUseCase> coreSearchUseCaseProvider;

  private final Provider<LinkFeedUseCase> coreLoadUseCaseProvider;

  private final Provider<GetModeUrlUseCase> coreFavoriteUseCaseProvider;

  private final Provider<IsParalympicUseCase> coreShareUseCaseProvider;

  private final Provider<FilterCategoryUseCase> coreScrollUseCaseProvider;

  /**
   * SavedStateHandle, the fifteenth argument; it and the three providers below it (navigator,
   * analytics manager, Algolia tracker) close the list.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RootNavigator> navigationControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * AlgoliaTracker provider, the last of the eighteen; it sits apart from AlgoliaIntegration,
   * which is first.
   */
  private final Provider<AlgoliaTracker> analyticsTrackerProvider;

  public SearchViewModel_Factory(Provider<AlgoliaIntegration> sdkManagerProvider,
      Provider<Application> applicationProvider,
      Provider<UserAgentUseCase> appSessionUseCaseProvider,
      Provider<SearchItemMapper2> apiMapperProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider,
      Provider<RemoveRecentSearchUseCase> appDownloadUseCaseProvider,
      Provider<ResetFavouriteTeamsUseCase> appTimerUseCaseProvider,
      Provider<PreferenceListUseCase> appPlayerUseCaseProvider,
      Provider<ResolveUrlUseCase> coreSearchUseCaseProvider,
      Provider<LinkFeedUseCase> coreLoadUseCaseProvider,
      Provider<GetModeUrlUseCase> coreFavoriteUseCaseProvider,
      Provider<IsParalympicUseCase> coreShareUseCaseProvider,
      Provider<FilterCategoryUseCase> coreScrollUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> navigationControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AlgoliaTracker> analyticsTrackerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
    this.applicationProvider = applicationProvider;
    this.appSessionUseCaseProvider = appSessionUseCaseProvider;
    this.apiMapperProvider = apiMapperProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.addRecentSearchUseCaseProvider = addRecentSearchUseCaseProvider;
    this.appDownloadUseCaseProvider = appDownloadUseCaseProvider;
    this.appTimerUseCaseProvider = appTimerUseCaseProvider;
    this.appPlayerUseCaseProvider = appPlayerUseCaseProvider;
    this.coreSearchUseCaseProvider = coreSearchUseCaseProvider;
    this.coreLoadUseCaseProvider = coreLoadUseCaseProvider;
    this.coreFavoriteUseCaseProvider = coreFavoriteUseCaseProvider;
    this.coreShareUseCaseProvider = coreShareUseCaseProvider;
    this.coreScrollUseCaseProvider = coreScrollUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call resolves all eighteen providers left to right before the constructor runs. A
    // provider that throws therefore leaves no partly built view model, and every successful call
    // returns a new SearchViewModel.
    return newInstance(sdkManagerProvider.get(), applicationProvider.get(), appSessionUseCaseProvider.get(), apiMapperProvider.get(), coreUseCaseProvider.get(), addRecentSearchUseCaseProvider.get(), appDownloadUseCaseProvider.get(), appTimerUseCaseProvider.get(), appPlayerUseCaseProvider.get(), coreSearchUseCaseProvider.get(), coreLoadUseCaseProvider.get(), coreFavoriteUseCaseProvider.get(), coreShareUseCaseProvider.get(), coreScrollUseCaseProvider.get(), savedStateHandleProvider.get(), navigationControllerProvider.get(), analyticsManagerProvider.get(), analyticsTrackerProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<AlgoliaIntegration> sdkManagerProvider,
      Provider<Application> applicationProvider,
      Provider<UserAgentUseCase> appSessionUseCaseProvider,
      Provider<SearchItemMapper2> apiMapperProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider,
      Provider<RemoveRecentSearchUseCase> appDownloadUseCaseProvider,
      Provider<ResetFavouriteTeamsUseCase> appTimerUseCaseProvider,
      Provider<PreferenceListUseCase> appPlayerUseCaseProvider,
      Provider<ResolveUrlUseCase> coreSearchUseCaseProvider,
      Provider<LinkFeedUseCase> coreLoadUseCaseProvider,
      Provider<GetModeUrlUseCase> coreFavoriteUseCaseProvider,
      Provider<IsParalympicUseCase> coreShareUseCaseProvider,
      Provider<FilterCategoryUseCase> coreScrollUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> navigationControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AlgoliaTracker> analyticsTrackerProvider) {
    // Static mirror of the constructor with no checks: null providers are stored as given and only
    // fail when get calls them.
    return new SearchViewModel_Factory(sdkManagerProvider, applicationProvider, appSessionUseCaseProvider, apiMapperProvider, coreUseCaseProvider, addRecentSearchUseCaseProvider, appDownloadUseCaseProvider, appTimerUseCaseProvider, appPlayerUseCaseProvider, coreSearchUseCaseProvider, coreLoadUseCaseProvider, coreFavoriteUseCaseProvider, coreShareUseCaseProvider, coreScrollUseCaseProvider, savedStateHandleProvider, navigationControllerProvider, analyticsManagerProvider, analyticsTrackerProvider);
  }

  /**
   * Lets callers that hold resolved dependencies build a SearchViewModel directly; it only
   * forwards its eighteen arguments in order.
   */
  public static SearchViewModel newInstance(AlgoliaIntegration sdkManager, Application application,
      UserAgentUseCase appSessionUseCase, SearchItemMapper2 apiMapper,
      GetConfigModelUseCase coreUseCase, AddRecentSearchUseCase addRecentSearchUseCase,
      RemoveRecentSearchUseCase appDownloadUseCase, ResetFavouriteTeamsUseCase appTimerUseCase,
      PreferenceListUseCase appPlayerUseCase, ResolveUrlUseCase coreSearchUseCase,
      LinkFeedUseCase coreLoadUseCase, GetModeUrlUseCase coreFavoriteUseCase,
      IsParalympicUseCase coreShareUseCase, FilterCategoryUseCase coreScrollUseCase,
      SavedStateHandle savedStateHandle, RootNavigator navigationController,
      AnalyticsManager analyticsManager, AlgoliaTracker analyticsTracker) {
    // Every parameter type is distinct, so swapping two positions would not compile. Adding or
    // dropping a parameter must be matched in SearchViewModel's constructor.
    return new SearchViewModel(sdkManager, application, appSessionUseCase, apiMapper, coreUseCase, addRecentSearchUseCase, appDownloadUseCase, appTimerUseCase, appPlayerUseCase, coreSearchUseCase, coreLoadUseCase, coreFavoriteUseCase, coreShareUseCase, coreScrollUseCase, savedStateHandle, navigationController, analyticsManager, analyticsTracker);
  }
}
