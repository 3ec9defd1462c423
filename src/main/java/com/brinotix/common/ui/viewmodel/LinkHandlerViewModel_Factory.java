/*
 * Builds LinkHandlerViewModel for a LinkModel that is known only at call time. create stores
 * nineteen providers, and createViewModel reads each one and passes twenty values, LinkModel
 * included, to newInstance, which calls the constructor. The provider lists and the newInstance
 * list differ by one slot: the LinkModel takes argument 2, so provider n after the application
 * becomes argument n plus one. All twenty types are distinct, so a misordered argument fails to
 * compile.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.usecase.ResetBookmarksUseCase;
import com.android.app.usecase.SaveNotificationUseCase;
import com.android.app.usecase.SaveOtPreferencesUseCase;
import com.android.app.usecase.UserVerificationUseCase;
import com.android.coreui.model.LinkModel;
import com.android.coreui.usecase.DeepLinkUseCase2;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.LinkFeedUseCase;
import com.android.coreui.usecase.OnBoardingStepUseCase;
import com.android.coreui.usecase.ResolveUrlUseCase;
import com.android.coreui.usecase.SaveGamesModeUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.analytics.heartbeat.PageHeartbeat;
import com.brinotix.common.framework.manager.sdk.OneTrustSdk;
import com.brinotix.common.framework.manager.toast.ToastManager;
import com.brinotix.common.ui.navigation.ExternalNavigator;
import com.brinotix.common.ui.navigation.RootNavigator;
import com.brinotix.common.ui.utils.ClipboardManager;
import com.brinotix.common.ui.utils.PipController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assisted factory for LinkHandlerViewModel with nineteen injected providers plus a runtime
 * LinkModel. Many field names do not match their types: loginUseCaseProvider supplies
 * LinkFeedUseCase, displayFormatterProvider supplies ClipboardManager, resourceProviderProvider
 * supplies PipController, authUseCaseProvider supplies ResetBookmarksUseCase. Go by the declared
 * types when editing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkHandlerViewModel_Factory {
  /**
   * Provider 1 and argument 1; the only value that comes before the LinkModel in newInstance.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Provider 2, argument 3: RootNavigator, a different type from the ExternalNavigator held by
   * navigationGraphProvider.
   */
  private final Provider<RootNavigator> navigationRouterProvider;

  /**
   * Provider 3, argument 4: an SDK wrapper type from the framework.manager.sdk package, passed as
   * sdkClient.
   */
  private final Provider<OneTrustSdk> sdkClientProvider;

  /**
   * Provider 4, argument 5: SaveOtPreferencesUseCase, passed as dataUseCase.
   */
  private final Provider<SaveOtPreferencesUseCase> dataUseCaseProvider;

  /**
   * Provider 5, argument 6: AnalyticsManager; the PageHeartbeat from the analytics.heartbeat
   * package is the last provider.
   */
  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  /**
   * Provider 6, argument 7: ExternalNavigator, a type distinct from the ExternalNavigationHandler
   * that DevModeViewModel_Factory takes.
   */
  private final Provider<ExternalNavigator> navigationGraphProvider;

  /**
   * Provider 7, argument 8; createViewModel reads it right after the ExternalNavigator.
   */
  private final Provider<LinkFeedUseCase> loginUseCaseProvider;

  /**
   * Provider 8, argument 9: the ui.utils ClipboardManager, the same type DevModeViewModel_Factory
   * holds as utilsProvider.
   */
  private final Provider<ClipboardManager> displayFormatterProvider;

  /**
   * Provider 9, argument 10: GetConfigModelUseCase, passed as dialogUseCase.
   */
  private final Provider<GetConfigModelUseCase> dialogUseCaseProvider;

  /**
   * Provider 10, argument 11: SaveGamesModeUseCase, passed as detailUseCase.
   */
  private final Provider<SaveGamesModeUseCase> detailUseCaseProvider;

  /**
   * Provider 11, argument 12: ResolveUrlUseCase, passed as updateUseCase; DevModeViewModel_Factory
   * names the same type parserUseCaseProvider.
   */
  private final Provider<ResolveUrlUseCase> updateUseCaseProvider;

  /**
   * Provider 12, argument 13: UserVerificationUseCase, passed as loadUseCase.
   */
  private final Provider<UserVerificationUseCase> loadUseCaseProvider;

  /**
   * Provider 13, argument 14: DeepLinkUseCase2, passed as refreshUseCase.
   */
  private final Provider<DeepLinkUseCase2> refreshUseCaseProvider;

  /**
   * Provider 14, argument 15: SaveNotificationUseCase, passed as notificationUseCase.
   */
  private final Provider<SaveNotificationUseCase> notificationUseCaseProvider;

  /**
   * Provider 15, argument 16: the same type DevModeViewModel_Factory holds as saveUseCaseProvider.
   */
  private final Provider<ResetBookmarksUseCase> authUseCaseProvider;

  /**
   * Provider 16, argument 17: OnBoardingStepUseCase, passed as journeyUseCase.
   */
  private final Provider<OnBoardingStepUseCase> journeyUseCaseProvider;

  /**
   * Provider 17, argument 18: ToastManager, one of the framework.manager types alongside
   * AnalyticsManager and the SDK wrapper.
   */
  private final Provider<ToastManager> toastManagerProvider;

  /**
   * Provider 18, argument 19: PipController from ui.utils, passed as resourceProvider.
   */
  private final Provider<PipController> resourceProviderProvider;

  /**
   * Provider 19 and argument 20, the last in every list; a dependency added after it must be
   * appended to the fields, the constructor, create, createViewModel and newInstance.
   */
  private final Provider<PageHeartbeat> heartbeatTrackerProvider;

  /**
   * Parameter order here, in create() and in newInstance() must stay aligned; generated callers
   * pass providers by position.
   */
  public LinkHandlerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RootNavigator> navigationRouterProvider, Provider<OneTrustSdk> sdkClientProvider,
      Provider<SaveOtPreferencesUseCase> dataUseCaseProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider,
      Provider<ExternalNavigator> navigationGraphProvider,
      Provider<LinkFeedUseCase> loginUseCaseProvider,
      Provider<ClipboardManager> displayFormatterProvider,
      Provider<GetConfigModelUseCase> dialogUseCaseProvider,
      Provider<SaveGamesModeUseCase> detailUseCaseProvider,
      Provider<ResolveUrlUseCase> updateUseCaseProvider,
      Provider<UserVerificationUseCase> loadUseCaseProvider,
      Provider<DeepLinkUseCase2> refreshUseCaseProvider,
      Provider<SaveNotificationUseCase> notificationUseCaseProvider,
      Provider<ResetBookmarksUseCase> authUseCaseProvider,
      Provider<OnBoardingStepUseCase> journeyUseCaseProvider,
      Provider<ToastManager> toastManagerProvider, Provider<PipController> resourceProviderProvider,
      Provider<PageHeartbeat> heartbeatTrackerProvider) {
    // The assignments only store the providers and read none of them, so nothing is created until
    // createViewModel runs; a null provider fails there with a NullPointerException.
    this.applicationProvider = applicationProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.sdkClientProvider = sdkClientProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigationGraphProvider = navigationGraphProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.displayFormatterProvider = displayFormatterProvider;
    this.dialogUseCaseProvider = dialogUseCaseProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.loadUseCaseProvider = loadUseCaseProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.journeyUseCaseProvider = journeyUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.heartbeatTrackerProvider = heartbeatTrackerProvider;
  }

  /**
   * The linkModel is inserted second, after application, matching the constructor; every provider
   * is read once per call, so unscoped dependencies are new for each view model.
   */
  public LinkHandlerViewModel createViewModel(LinkModel linkModel) {
    // Evaluated left to right: applicationProvider is read first and heartbeatTrackerProvider
    // last; if one throws, no view model is built, but the providers already read have run.
    return newInstance(applicationProvider.get(), linkModel, navigationRouterProvider.get(), sdkClientProvider.get(), dataUseCaseProvider.get(), analyticsTrackerProvider.get(), navigationGraphProvider.get(), loginUseCaseProvider.get(), displayFormatterProvider.get(), dialogUseCaseProvider.get(), detailUseCaseProvider.get(), updateUseCaseProvider.get(), loadUseCaseProvider.get(), refreshUseCaseProvider.get(), notificationUseCaseProvider.get(), authUseCaseProvider.get(), journeyUseCaseProvider.get(), toastManagerProvider.get(), resourceProviderProvider.get(), heartbeatTrackerProvider.get());
  }

  public static LinkHandlerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RootNavigator> navigationRouterProvider, Provider<OneTrustSdk> sdkClientProvider,
      Provider<SaveOtPreferencesUseCase> dataUseCaseProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider,
      Provider<ExternalNavigator> navigationGraphProvider,
      Provider<LinkFeedUseCase> loginUseCaseProvider,
      Provider<ClipboardManager> displayFormatterProvider,
      Provider<GetConfigModelUseCase> dialogUseCaseProvider,
      Provider<SaveGamesModeUseCase> detailUseCaseProvider,
      Provider<ResolveUrlUseCase> updateUseCaseProvider,
      Provider<UserVerificationUseCase> loadUseCaseProvider,
      Provider<DeepLinkUseCase2> refreshUseCaseProvider,
      Provider<SaveNotificationUseCase> notificationUseCaseProvider,
      Provider<ResetBookmarksUseCase> authUseCaseProvider,
      Provider<OnBoardingStepUseCase> journeyUseCaseProvider,
      Provider<ToastManager> toastManagerProvider, Provider<PipController> resourceProviderProvider,
      Provider<PageHeartbeat> heartbeatTrackerProvider) {
    // Returns a new factory on every call; nothing is cached or shared between factories.
    return new LinkHandlerViewModel_Factory(applicationProvider, navigationRouterProvider, sdkClientProvider, dataUseCaseProvider, analyticsTrackerProvider, navigationGraphProvider, loginUseCaseProvider, displayFormatterProvider, dialogUseCaseProvider, detailUseCaseProvider, updateUseCaseProvider, loadUseCaseProvider, refreshUseCaseProvider, notificationUseCaseProvider, authUseCaseProvider, journeyUseCaseProvider, toastManagerProvider, resourceProviderProvider, heartbeatTrackerProvider);
  }

  /**
   * Takes twenty arguments in LinkHandlerViewModel constructor order. Adding a dependency means
   * updating the field list, both constructors and this call together.
   */
  public static LinkHandlerViewModel newInstance(Application application, LinkModel linkModel,
      RootNavigator navigationRouter, OneTrustSdk sdkClient, SaveOtPreferencesUseCase dataUseCase,
      AnalyticsManager analyticsTracker, ExternalNavigator navigationGraph,
      LinkFeedUseCase loginUseCase, ClipboardManager displayFormatter,
      GetConfigModelUseCase dialogUseCase, SaveGamesModeUseCase detailUseCase,
      ResolveUrlUseCase updateUseCase, UserVerificationUseCase loadUseCase,
      DeepLinkUseCase2 refreshUseCase, SaveNotificationUseCase notificationUseCase,
      ResetBookmarksUseCase authUseCase, OnBoardingStepUseCase journeyUseCase,
      ToastManager toastManager, PipController resourceProvider, PageHeartbeat heartbeatTracker) {
    // Being public and static, it lets code holding all twenty values build the view model
    // directly, without any providers.
    return new LinkHandlerViewModel(application, linkModel, navigationRouter, sdkClient, dataUseCase, analyticsTracker, navigationGraph, loginUseCase, displayFormatter, dialogUseCase, detailUseCase, updateUseCase, loadUseCase, refreshUseCase, notificationUseCase, authUseCase, journeyUseCase, toastManager, resourceProvider, heartbeatTracker);
  }
}
