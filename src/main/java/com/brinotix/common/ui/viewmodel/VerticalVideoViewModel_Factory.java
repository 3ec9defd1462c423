/*
 * Creates VerticalVideoViewModel instances for a menu and a video named by two caller strings,
 * backed by nine injected collaborators. The nine providers are only stored at construction.
 * createViewModel reads them in field order on every call and passes them, after the two strings,
 * to newInstance, the one caller of the view-model constructor. menuId and videoId are both
 * String, so they are the only arguments that could be swapped without a compile error.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.app.usecase.RefreshConfigUseCase;
import com.android.coreui.usecase.DismissMessageUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.GetRecommendationsUseCase;
import com.android.coreui.usecase.GetSectionMapUseCase;
import com.android.coreui.usecase.StreamUrlUseCase;
import com.android.media.vertical.VerticalPlayerFactory;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.utils.PipController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assisted factory for VerticalVideoViewModel. It does not implement Factory, because menuId and
 * videoId are given at call time rather than injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerticalVideoViewModel_Factory {
  /**
   * Supplies the VerticalPlayerFactory, the first injected argument after the two strings.
   */
  private final Provider<VerticalPlayerFactory> viewModelProvider;

  /**
   * Supplies StreamUrlUseCase; the names of this and the following use-case fields do not match
   * their types, so rewire them by type.
   */
  private final Provider<StreamUrlUseCase> channelUseCase;

  private final Provider<GetRecommendationsUseCase> subscriptionUseCase;

  private final Provider<AnalyticsManager> analytics;

  private final Provider<DismissMessageUseCase> adUseCase;

  /**
   * Supplies GetConfigModelUseCase, sixth of the nine injected values.
   */
  private final Provider<GetConfigModelUseCase> coreUseCase;

  private final Provider<RefreshConfigUseCase> sessionUseCase;

  /**
   * Supplies PipController, the second-to-last provider read in createViewModel.
   */
  private final Provider<PipController> utils;

  /**
   * Supplies GetSectionMapUseCase, the final argument to newInstance.
   */
  private final Provider<GetSectionMapUseCase> navigationUseCase;

  /**
   * All nine provider types differ, so a parameter stored in the wrong field fails to compile;
   * nothing is read from the providers here.
   */
  public VerticalVideoViewModel_Factory(Provider<VerticalPlayerFactory> viewModelProvider,
      Provider<StreamUrlUseCase> channelUseCase,
      Provider<GetRecommendationsUseCase> subscriptionUseCase,
      Provider<AnalyticsManager> analytics, Provider<DismissMessageUseCase> adUseCase,
      Provider<GetConfigModelUseCase> coreUseCase,
      Provider<RefreshConfigUseCase> sessionUseCase, Provider<PipController> utils,
      Provider<GetSectionMapUseCase> navigationUseCase) {
    this.viewModelProvider = viewModelProvider;
    this.channelUseCase = channelUseCase;
    this.subscriptionUseCase = subscriptionUseCase;
    this.analytics = analytics;
    this.adUseCase = adUseCase;
    this.coreUseCase = coreUseCase;
    this.sessionUseCase = sessionUseCase;
    this.utils = utils;
    this.navigationUseCase = navigationUseCase;
  }

  /**
   * menuId and videoId are passed through unchanged and come first, before the injected
   * dependencies; each call resolves fresh providers.
   */
  public VerticalVideoViewModel createViewModel(String menuId, String videoId) {
    return newInstance(menuId, videoId, viewModelProvider.get(), channelUseCase.get(), subscriptionUseCase.get(), analytics.get(), adUseCase.get(), coreUseCase.get(), sessionUseCase.get(), utils.get(), navigationUseCase.get());
  }

  /**
   * Static mirror of the constructor; keep its nine parameters in the same order when the
   * dependency list changes.
   */
  public static VerticalVideoViewModel_Factory create(
      Provider<VerticalPlayerFactory> viewModelProvider,
      Provider<StreamUrlUseCase> channelUseCase,
      Provider<GetRecommendationsUseCase> subscriptionUseCase,
      Provider<AnalyticsManager> analytics, Provider<DismissMessageUseCase> adUseCase,
      Provider<GetConfigModelUseCase> coreUseCase,
      Provider<RefreshConfigUseCase> sessionUseCase, Provider<PipController> utils,
      Provider<GetSectionMapUseCase> navigationUseCase) {
    return new VerticalVideoViewModel_Factory(viewModelProvider, channelUseCase, subscriptionUseCase, analytics, adUseCase, coreUseCase, sessionUseCase, utils, navigationUseCase);
  }

  /**
   * Argument order must match the VerticalVideoViewModel constructor, with the two runtime strings
   * leading.
   */
  public static VerticalVideoViewModel newInstance(String menuId, String videoId,
      VerticalPlayerFactory viewModelProvider, StreamUrlUseCase channelUseCase,
      GetRecommendationsUseCase subscriptionUseCase, AnalyticsManager analytics,
      DismissMessageUseCase adUseCase, GetConfigModelUseCase coreUseCase,
      RefreshConfigUseCase sessionUseCase, PipController utils,
      GetSectionMapUseCase navigationUseCase) {
    return new VerticalVideoViewModel(menuId, videoId, viewModelProvider, channelUseCase, subscriptionUseCase, analytics, adUseCase, coreUseCase, sessionUseCase, utils, navigationUseCase);
  }
}
