/*
 * Builds VideoViewModel from four values known only at call time plus thirteen injected
 * dependencies. The constructor and create store the providers. get takes the video item, next
 * item, format map and event name, resolves twelve providers, passes the PlayerController provider
 * through unresolved, and hands everything to newInstance. The class implements no Dagger factory
 * interface, because its get needs arguments that a plain Provider.get cannot take.
 */
package com.brinotix.common.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.entity.AnalyticsEvent4;
import com.android.app.resolver.DateTimeHelper;
import com.android.app.usecase.GetConfigStringUseCase;
import com.android.app.usecase.ObserveUserUseCase2;
import com.android.app.usecase.SaveNotificationUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.StreamUrlUseCase;
import com.android.media.PlayerController;
import com.android.media.viewmodel.NextVideoItem;
import com.android.media.viewmodel.VideoItem;
import com.brinotix.common.framework.manager.ActivityTracker;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.ExternalNavigator;
import com.brinotix.common.ui.navigation.RootNavigator;
import com.brinotix.common.ui.utils.PipController;

import java.util.Map;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class VideoViewModel_Factory {
  /**
   * StreamUrlUseCase provider; its value becomes the tokenizer argument, fifth after the four
   * call-time values.
   */
  private final Provider<StreamUrlUseCase> coreSyncUseCaseProvider;

  private final Provider<PipController> uiUtilsProvider;

  /**
   * The only dependency that newInstance takes as a Provider rather than a value; any resolution
   * happens inside VideoViewModel.
   */
  private final Provider<PlayerController> mediaManagerProvider;

  private final Provider<ObserveUserUseCase2> appEventUseCaseProvider;

  /**
   * This GetConfigStringUseCase is the com.android.app.usecase type from the imports, not the
   * ui.usecase class of the same simple name that DevModeViewModel2_Factory uses.
   */
  private final Provider<GetConfigStringUseCase> appRefreshUseCaseProvider;

  private final Provider<RootNavigator> navigationControllerProvider;

  /**
   * GetConfigModelUseCase, the eleventh argument, between RootNavigator and ExternalNavigator.
   */
  private final Provider<GetConfigModelUseCase> coreUseCaseProvider;

  private final Provider<ExternalNavigator> navigationGraphProvider;

  /**
   * ActivityTracker provider, the thirteenth argument; AnalyticsManager and DateTimeHelper follow
   * as fourteenth and fifteenth.
   */
  private final Provider<ActivityTracker> frameworkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DateTimeHelper> resolverProvider;

  private final Provider<SaveNotificationUseCase> appSyncUseCaseProvider;

  /**
   * SavedStateHandle provider, resolved last; its value is the final constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Takes thirteen providers in the same order as the fields and stores them without null checks.
   */
  public VideoViewModel_Factory(Provider<StreamUrlUseCase> coreSyncUseCaseProvider,
      Provider<PipController> uiUtilsProvider,
      Provider<PlayerController> mediaManagerProvider,
      Provider<ObserveUserUseCase2> appEventUseCaseProvider,
      Provider<GetConfigStringUseCase> appRefreshUseCaseProvider,
      Provider<RootNavigator> navigationControllerProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<ExternalNavigator> navigationGraphProvider,
      Provider<ActivityTracker> frameworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<DateTimeHelper> resolverProvider,
      Provider<SaveNotificationUseCase> appSyncUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.coreSyncUseCaseProvider = coreSyncUseCaseProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.appEventUseCaseProvider = appEventUseCaseProvider;
    this.appRefreshUseCaseProvider = appRefreshUseCaseProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.navigationGraphProvider = navigationGraphProvider;
    this.frameworkManagerProvider = frameworkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resolverProvider = resolverProvider;
    this.appSyncUseCaseProvider = appSyncUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // The player controller is handed over as a provider, not resolved here.
  public VideoViewModel get(VideoItem videoItem, NextVideoItem nextVideoItem,
      Map<String, ? extends AnalyticsEvent4> videoFormats, String eventName) {
    // The four call-time arguments come first, then the injected ones in field order. Twelve
    // providers are resolved on each call, so every call builds a new view model, and null
    // call-time values are passed on unchecked.
    return newInstance(videoItem, nextVideoItem, videoFormats, eventName, coreSyncUseCaseProvider.get(), uiUtilsProvider.get(), mediaManagerProvider, appEventUseCaseProvider.get(), appRefreshUseCaseProvider.get(), navigationControllerProvider.get(), coreUseCaseProvider.get(), navigationGraphProvider.get(), frameworkManagerProvider.get(), analyticsManagerProvider.get(), resolverProvider.get(), appSyncUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static mirror of the constructor with the same thirteen providers in the same order.
   */
  public static VideoViewModel_Factory create(Provider<StreamUrlUseCase> coreSyncUseCaseProvider,
      Provider<PipController> uiUtilsProvider,
      Provider<PlayerController> mediaManagerProvider,
      Provider<ObserveUserUseCase2> appEventUseCaseProvider,
      Provider<GetConfigStringUseCase> appRefreshUseCaseProvider,
      Provider<RootNavigator> navigationControllerProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<ExternalNavigator> navigationGraphProvider,
      Provider<ActivityTracker> frameworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<DateTimeHelper> resolverProvider,
      Provider<SaveNotificationUseCase> appSyncUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VideoViewModel_Factory(coreSyncUseCaseProvider, uiUtilsProvider, mediaManagerProvider, appEventUseCaseProvider, appRefreshUseCaseProvider, navigationControllerProvider, coreUseCaseProvider, navigationGraphProvider, frameworkManagerProvider, analyticsManagerProvider, resolverProvider, appSyncUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes seventeen parameters: four call-time values, twelve resolved dependencies and a Provider
   * of PlayerController in seventh place. videoFormats accepts any map whose values are a subtype
   * of AnalyticsEvent4 and is passed on as given.
   */
  public static VideoViewModel newInstance(VideoItem videoItem, NextVideoItem nextVideoItem,
      Map<String, ? extends AnalyticsEvent4> videoFormats, String eventName,
      StreamUrlUseCase tokenizer, PipController uiUtils, Provider<PlayerController> mediaManager,
      ObserveUserUseCase2 getUserUseCase, GetConfigStringUseCase appRefreshUseCase,
      RootNavigator navigationController, GetConfigModelUseCase coreUseCase,
      ExternalNavigator navigationGraph, ActivityTracker frameworkManager,
      AnalyticsManager analyticsManager, DateTimeHelper dateResolver,
      SaveNotificationUseCase appSyncUseCase, SavedStateHandle savedStateHandle) {
    // Forwards the seventeen arguments by position to the VideoViewModel constructor; any change
    // to that constructor's order has to be repeated here and in get.
    return new VideoViewModel(videoItem, nextVideoItem, videoFormats, eventName, tokenizer, uiUtils, mediaManager, getUserUseCase, appRefreshUseCase, navigationController, coreUseCase, navigationGraph, frameworkManager, analyticsManager, dateResolver, appSyncUseCase, savedStateHandle);
  }
}
