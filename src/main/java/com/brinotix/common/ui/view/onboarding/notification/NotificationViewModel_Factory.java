/*
 * Builds NotificationViewModel from eight dependency providers. The constructor, or the equivalent
 * create(), stores the providers without resolving them. Each get() call then asks every provider
 * for a value and passes the results to newInstance(), which calls the view model's constructor.
 * The factory keeps no view-model instance of its own, so each get() yields a new
 * NotificationViewModel.
 */
package com.brinotix.common.ui.view.onboarding.notification;

import android.app.Application;

import com.android.app.usecase.UpdateNotificationsUseCase;
import com.android.app.usecase.UserAgentUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.ExternalNavigator;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Providers are stored rather than values, so dependencies are looked up only when a view model
   * is requested, not when this factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ResolveOnBoardingStepUseCase> resolveOnBoardingStepUseCaseProvider;

  /**
   * Despite its name, this supplies a GetConfigModelUseCase, which newInstance passes as the
   * coreUseCase argument.
   */
  private final Provider<GetConfigModelUseCase> coreUseCaseProvider;

  private final Provider<UpdateNotificationsUseCase> updateNotificationsUseCaseProvider;

  private final Provider<UserAgentUseCase> userAgentUseCaseProvider;

  /**
   * navigationProvider yields the RootNavigator and routerProvider the ExternalNavigator; because
   * the two types differ, swapping them in a call fails to compile.
   */
  private final Provider<RootNavigator> navigationProvider;

  private final Provider<ExternalNavigator> routerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public NotificationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ResolveOnBoardingStepUseCase> resolveOnBoardingStepUseCaseProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<UpdateNotificationsUseCase> updateNotificationsUseCaseProvider,
      Provider<UserAgentUseCase> userAgentUseCaseProvider, Provider<RootNavigator> navigationProvider,
      Provider<ExternalNavigator> routerProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.resolveOnBoardingStepUseCaseProvider = resolveOnBoardingStepUseCaseProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.updateNotificationsUseCaseProvider = updateNotificationsUseCaseProvider;
    this.userAgentUseCaseProvider = userAgentUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each provider is called exactly once per get(), in constructor parameter order; if any
    // provider throws, no view model is created and the exception propagates.
    return newInstance(applicationProvider.get(), resolveOnBoardingStepUseCaseProvider.get(), coreUseCaseProvider.get(), updateNotificationsUseCaseProvider.get(), userAgentUseCaseProvider.get(), navigationProvider.get(), routerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order; it
   * does no null checks, so a null provider only fails later when get() calls it.
   */
  public static NotificationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ResolveOnBoardingStepUseCase> resolveOnBoardingStepUseCaseProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<UpdateNotificationsUseCase> updateNotificationsUseCaseProvider,
      Provider<UserAgentUseCase> userAgentUseCaseProvider, Provider<RootNavigator> navigationProvider,
      Provider<ExternalNavigator> routerProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new NotificationViewModel_Factory(applicationProvider, resolveOnBoardingStepUseCaseProvider, coreUseCaseProvider, updateNotificationsUseCaseProvider, userAgentUseCaseProvider, navigationProvider, routerProvider, analyticsProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the view model without providers; the
   * argument order mirrors NotificationViewModel's constructor, with the GetConfigModelUseCase in
   * third place as coreUseCase.
   */
  public static NotificationViewModel newInstance(Application application,
      ResolveOnBoardingStepUseCase resolveOnBoardingStepUseCase, GetConfigModelUseCase coreUseCase,
      UpdateNotificationsUseCase updateNotificationsUseCase, UserAgentUseCase userAgentUseCase, RootNavigator navigation,
      ExternalNavigator router, AnalyticsManager analytics) {
    return new NotificationViewModel(application, resolveOnBoardingStepUseCase, coreUseCase, updateNotificationsUseCase, userAgentUseCase, navigation, router, analytics);
  }
}
