/*
 * Creates WebViewViewModel from fourteen injected providers and three call-time values: a
 * LinkModel, a NestingLevel and the isAWebViewWithAdv flag. The constructor and create store the
 * providers; createViewModel resolves every one of them on each call, appends the three values,
 * and passes all seventeen to newInstance, the only caller of the view model's constructor here.
 * The order fixed in newInstance is the one to keep when editing any of the three argument lists.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.GetCurrentUserProfileUseCase;
import com.android.app.usecase.GetFeatureFlagsUseCase;
import com.android.app.usecase.UpdateFavoritesUseCase;
import com.android.coreui.model.LinkModel;
import com.android.coreui.model.NestingLevel;
import com.android.coreui.usecase.CookieSyncUseCase;
import com.android.coreui.usecase.FindStyleByUrlUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.ResolveUrlUseCase;
import com.brinotix.common.framework.manager.adv.AdViewLoader;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.ExternalNavigator;
import com.brinotix.common.ui.navigation.RootNavigator;
import com.brinotix.common.ui.utils.PipController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assisted factory for WebViewViewModel. It injects the SavedStateHandle along with thirteen
 * services and takes three values at call time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel_Factory {
  /**
   * The saved state comes from a provider like the services, so each createViewModel call gets
   * whatever handle that provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandle;

  /**
   * Application is resolved per call from its provider, not held as an instance.
   */
  private final Provider<Application> application;

  private final Provider<GetConfigModelUseCase> coreUseCase;

  /**
   * Field names and types diverge: loginUseCase, logoutUseCase, profileUseCase and searchUseCase
   * yield the current-profile, favourites, feature-flag and cookie-sync use cases, in that order.
   */
  private final Provider<GetCurrentUserProfileUseCase> loginUseCase;

  private final Provider<UpdateFavoritesUseCase> logoutUseCase;

  private final Provider<GetFeatureFlagsUseCase> profileUseCase;

  private final Provider<CookieSyncUseCase> searchUseCase;

  /**
   * navigator holds the RootNavigator and routeNavigator the ExternalNavigator; the two are
   * separate types and not interchangeable.
   */
  private final Provider<RootNavigator> navigator;

  private final Provider<AnalyticsManager> analytics;

  /**
   * Likewise adUseCase yields AdViewLoader, channelUseCase ResolveUrlUseCase, playbackUseCase
   * FindStyleByUrlUseCase, routeNavigator ExternalNavigator and utils PipController.
   */
  private final Provider<AdViewLoader> adUseCase;

  private final Provider<ResolveUrlUseCase> channelUseCase;

  private final Provider<FindStyleByUrlUseCase> playbackUseCase;

  private final Provider<ExternalNavigator> routeNavigator;

  private final Provider<PipController> utils;

  /**
   * Stores all fourteen providers without resolving any, so construction cannot fail on a
   * dependency that is not yet buildable.
   */
  public WebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandle,
      Provider<Application> application, Provider<GetConfigModelUseCase> coreUseCase,
      Provider<GetCurrentUserProfileUseCase> loginUseCase,
      Provider<UpdateFavoritesUseCase> logoutUseCase,
      Provider<GetFeatureFlagsUseCase> profileUseCase,
      Provider<CookieSyncUseCase> searchUseCase, Provider<RootNavigator> navigator,
      Provider<AnalyticsManager> analytics, Provider<AdViewLoader> adUseCase,
      Provider<ResolveUrlUseCase> channelUseCase,
      Provider<FindStyleByUrlUseCase> playbackUseCase, Provider<ExternalNavigator> routeNavigator,
      Provider<PipController> utils) {
    this.savedStateHandle = savedStateHandle;
    this.application = application;
    this.coreUseCase = coreUseCase;
    this.loginUseCase = loginUseCase;
    this.logoutUseCase = logoutUseCase;
    this.profileUseCase = profileUseCase;
    this.searchUseCase = searchUseCase;
    this.navigator = navigator;
    this.analytics = analytics;
    this.adUseCase = adUseCase;
    this.channelUseCase = channelUseCase;
    this.playbackUseCase = playbackUseCase;
    this.routeNavigator = routeNavigator;
    this.utils = utils;
  }

  /**
   * Unlike VerticalVideoViewModel_Factory, the runtime arguments come last, after all injected
   * dependencies. isAWebViewWithAdv is passed through unchanged.
   */
  public WebViewViewModel createViewModel(LinkModel linkModel, NestingLevel nestingLevel,
      boolean isAWebViewWithAdv) {
    // Fourteen get calls run on every invocation, in field order, before the view model is built;
    // linkModel and nestingLevel go through unchecked, so nulls reach the constructor.
    return newInstance(savedStateHandle.get(), application.get(), coreUseCase.get(), loginUseCase.get(), logoutUseCase.get(), profileUseCase.get(), searchUseCase.get(), navigator.get(), analytics.get(), adUseCase.get(), channelUseCase.get(), playbackUseCase.get(), routeNavigator.get(), utils.get(), linkModel, nestingLevel, isAWebViewWithAdv);
  }

  /**
   * Static form of the constructor taking the same fourteen providers in the same order.
   */
  public static WebViewViewModel_Factory create(Provider<SavedStateHandle> savedStateHandle,
      Provider<Application> application, Provider<GetConfigModelUseCase> coreUseCase,
      Provider<GetCurrentUserProfileUseCase> loginUseCase,
      Provider<UpdateFavoritesUseCase> logoutUseCase,
      Provider<GetFeatureFlagsUseCase> profileUseCase,
      Provider<CookieSyncUseCase> searchUseCase, Provider<RootNavigator> navigator,
      Provider<AnalyticsManager> analytics, Provider<AdViewLoader> adUseCase,
      Provider<ResolveUrlUseCase> channelUseCase,
      Provider<FindStyleByUrlUseCase> playbackUseCase, Provider<ExternalNavigator> routeNavigator,
      Provider<PipController> utils) {
    return new WebViewViewModel_Factory(savedStateHandle, application, coreUseCase, loginUseCase, logoutUseCase, profileUseCase, searchUseCase, navigator, analytics, adUseCase, channelUseCase, playbackUseCase, routeNavigator, utils);
  }

  /**
   * Seventeen parameters: fourteen injected ones, then linkModel, nestingLevel and
   * isAWebViewWithAdv, matching the WebViewViewModel constructor.
   */
  public static WebViewViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, GetConfigModelUseCase coreUseCase,
      GetCurrentUserProfileUseCase loginUseCase, UpdateFavoritesUseCase logoutUseCase,
      GetFeatureFlagsUseCase profileUseCase, CookieSyncUseCase searchUseCase,
      RootNavigator navigator, AnalyticsManager analytics, AdViewLoader adUseCase,
      ResolveUrlUseCase channelUseCase, FindStyleByUrlUseCase playbackUseCase,
      ExternalNavigator routeNavigator, PipController utils, LinkModel linkModel,
      NestingLevel nestingLevel, boolean isAWebViewWithAdv) {
    // Tests or hand-written code can call this directly with ready instances, bypassing providers
    // entirely.
    return new WebViewViewModel(savedStateHandle, application, coreUseCase, loginUseCase, logoutUseCase, profileUseCase, searchUseCase, navigator, analytics, adUseCase, channelUseCase, playbackUseCase, routeNavigator, utils, linkModel, nestingLevel, isAWebViewWithAdv);
  }
}
