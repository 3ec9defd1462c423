/*
 * Builds DevModeViewModel2 for Dagger from six providers that the constructor stores. get resolves
 * all six and hands the results to newInstance, which calls the view-model constructor. create
 * mirrors the constructor for callers that prefer a static method.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.usecase.TopicSubscriptionUseCase;
import com.android.app.usecase.UnsubscribeTopicUseCase;
import com.android.coreui.usecase.LinkFeedUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.usecase.GetConfigStringUseCase;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class DevModeViewModel2_Factory implements dagger.internal.Factory<DevModeViewModel2> {
  private final Provider<Application> applicationProvider;

  /**
   * Holds com.brinotix.common.ui.usecase.GetConfigStringUseCase. This is a different type from the
   * com.android.app.usecase class of the same simple name that VideoViewModel_Factory uses.
   */
  private final Provider<GetConfigStringUseCase> uiUseCaseProvider;

  private final Provider<LinkFeedUseCase> coreLoadUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TopicSubscriptionUseCase> appUseCaseProvider;

  private final Provider<UnsubscribeTopicUseCase> appSettingsUseCaseProvider;

  public DevModeViewModel2_Factory(Provider<Application> applicationProvider,
      Provider<GetConfigStringUseCase> uiUseCaseProvider,
      Provider<LinkFeedUseCase> coreLoadUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TopicSubscriptionUseCase> appUseCaseProvider,
      Provider<UnsubscribeTopicUseCase> appSettingsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.uiUseCaseProvider = uiUseCaseProvider;
    this.coreLoadUseCaseProvider = coreLoadUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public DevModeViewModel2 get() {
    // Resolves the providers in field order on every call, so each call produces a separate
    // DevModeViewModel2. A provider that throws stops the call before the constructor runs.
    return newInstance(applicationProvider.get(), uiUseCaseProvider.get(), coreLoadUseCaseProvider.get(), analyticsManagerProvider.get(), appUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static DevModeViewModel2_Factory create(Provider<Application> applicationProvider,
      Provider<GetConfigStringUseCase> uiUseCaseProvider,
      Provider<LinkFeedUseCase> coreLoadUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TopicSubscriptionUseCase> appUseCaseProvider,
      Provider<UnsubscribeTopicUseCase> appSettingsUseCaseProvider) {
    return new DevModeViewModel2_Factory(applicationProvider, uiUseCaseProvider, coreLoadUseCaseProvider, analyticsManagerProvider, appUseCaseProvider, appSettingsUseCaseProvider);
  }

  /**
   * The fully qualified parameter type pins the ui.usecase GetConfigStringUseCase, matching the
   * import and the field type, so the two same-named classes cannot be mixed up here.
   */
  public static DevModeViewModel2 newInstance(Application application,
      com.brinotix.common.ui.usecase.GetConfigStringUseCase uiUseCase,
      LinkFeedUseCase coreLoadUseCase, AnalyticsManager analyticsManager,
      TopicSubscriptionUseCase appUseCase, UnsubscribeTopicUseCase appSettingsUseCase) {
    // Arguments go to the constructor by position, with Application first and the unsubscribe use
    // case last, in the same order that get uses.
    return new DevModeViewModel2(application, uiUseCase, coreLoadUseCase, analyticsManager, appUseCase, appSettingsUseCase);
  }
}
