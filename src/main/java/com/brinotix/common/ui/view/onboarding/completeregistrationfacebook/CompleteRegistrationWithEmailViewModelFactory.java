/*
 * Supplies CompleteRegistrationWithEmailViewModel instances from eight dependency providers. These
 * cover the application, a SavedStateHandle, the navigator, onboarding-step and account use cases,
 * analytics and config. The providers are captured at construction or by create and are resolved
 * only in get. get passes the results to newInstance, which is the one path to the view model's
 * constructor.
 */
package com.brinotix.common.ui.view.onboarding.completeregistrationfacebook;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.EmailAccountUseCase;
import com.android.app.usecase.RegisterGigyaUserUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a CompleteRegistrationWithEmailViewModel, although the class name says Facebook. Each
 * get() call builds a new instance, because no scope is declared here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteRegistrationWithEmailViewModelFactory implements Factory<CompleteRegistrationWithEmailViewModel> {
  /**
   * The fields follow the constructor's parameter order. Their names describe roles, so match them
   * to the view model's parameters by position, not by name.
   */
  private final Provider<Application> applicationProvider;

  /**
   * This provider is resolved only when get() runs, so the handle comes from whatever the provider
   * serves at that moment, not from the time the factory was made.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RootNavigator> navigatorProvider;

  private final Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider;

  private final Provider<RegisterGigyaUserUseCase> appUseCaseProvider;

  private final Provider<EmailAccountUseCase> registrationUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetConfigModelUseCase> screenStateUseCaseProvider;

  /**
   * Providers are stored rather than resolved here, so no dependency is created until get() runs.
   */
  public CompleteRegistrationWithEmailViewModelFactory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> navigatorProvider,
      Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider,
      Provider<RegisterGigyaUserUseCase> appUseCaseProvider,
      Provider<EmailAccountUseCase> registrationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> screenStateUseCaseProvider) {
    // Nothing is checked here; a null provider is only hit when get() calls it.
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.navigatorProvider = navigatorProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenStateUseCaseProvider = screenStateUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right. A provider that throws ends the call, so no later
   * provider is resolved and no view model is built.
   */
  @Override
  public CompleteRegistrationWithEmailViewModel get() {
    // Every provider is resolved again on each call. Arguments are passed in constructor order, so
    // reordering parameters of the view model constructor must be mirrored here.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), navigatorProvider.get(), coreUseCaseProvider.get(), appUseCaseProvider.get(), registrationUseCaseProvider.get(), analyticsManagerProvider.get(), screenStateUseCaseProvider.get());
  }

  /**
   * Static entry point used by the generated component, equivalent to calling the constructor.
   */
  public static CompleteRegistrationWithEmailViewModelFactory create(
      Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> navigatorProvider,
      Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider,
      Provider<RegisterGigyaUserUseCase> appUseCaseProvider,
      Provider<EmailAccountUseCase> registrationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> screenStateUseCaseProvider) {
    // Each call returns a new factory, and none is cached or shared.
    return new CompleteRegistrationWithEmailViewModelFactory(applicationProvider, savedStateHandleProvider, navigatorProvider, coreUseCaseProvider, appUseCaseProvider, registrationUseCaseProvider, analyticsManagerProvider, screenStateUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances. The argument order must match the
   * CompleteRegistrationWithEmailViewModel constructor exactly.
   */
  public static CompleteRegistrationWithEmailViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, RootNavigator navigator,
      ResolveOnBoardingStepUseCase coreUseCase, RegisterGigyaUserUseCase appUseCase,
      EmailAccountUseCase registrationUseCase, AnalyticsManager analyticsManager,
      GetConfigModelUseCase screenStateUseCase) {
    // No argument is checked or kept by the factory; each one goes straight to the constructor.
    return new CompleteRegistrationWithEmailViewModel(application, savedStateHandle, navigator, coreUseCase, appUseCase, registrationUseCase, analyticsManager, screenStateUseCase);
  }
}
