/*
 * Builds ResendPasswordConfirmationViewModel for the injection graph. create wraps eight providers
 * in a factory, and get() resolves all eight on each call and hands the instances to newInstance,
 * which calls the constructor. The factory keeps only providers, so calls share nothing except
 * what those providers themselves return.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.EmailLanguageUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.toast.ToastManager;
import com.brinotix.common.ui.navigation.ExternalNavigator;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Supplies ResendPasswordConfirmationViewModel instances from eight providers; every get()
 * resolves all of them again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResendPasswordConfirmationViewModelFactory implements Factory<ResendPasswordConfirmationViewModel> {
  /**
   * The saved state handle comes first here, unlike the other factories in this package, so
   * constructor calls must follow this order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Application comes second, after the saved state handle, in the constructor, in create and in
   * newInstance alike.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Holds an EmailLanguageUseCase despite its name; ForgetPasswordViewModelFactory pairs the same
   * name with the same type.
   */
  private final Provider<EmailLanguageUseCase> passwordResetUseCaseProvider;

  private final Provider<GetConfigModelUseCase> resendCodeUseCaseProvider;

  /**
   * Two navigators are held: this RootNavigator as appNavigator, and below it an ExternalNavigator
   * under the name navigationRouterProvider.
   */
  private final Provider<RootNavigator> appNavigatorProvider;

  /**
   * Adds the ToastManager, which ForgetPasswordViewModelFactory does not supply.
   */
  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<ExternalNavigator> navigationRouterProvider;

  /**
   * AnalyticsManager comes last here, as it does in the other factory in this package.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without resolving or checking them; a null one fails with a
   * NullPointerException only when get() first calls it.
   */
  public ResendPasswordConfirmationViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<EmailLanguageUseCase> passwordResetUseCaseProvider,
      Provider<GetConfigModelUseCase> resendCodeUseCaseProvider,
      Provider<RootNavigator> appNavigatorProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ExternalNavigator> navigationRouterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.passwordResetUseCaseProvider = passwordResetUseCaseProvider;
    this.resendCodeUseCaseProvider = resendCodeUseCaseProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call yields a new view model; lifetimes of toast and navigation helpers depend on the
   * providers' scopes.
   */
  @Override
  public ResendPasswordConfirmationViewModel get() {
    // Argument order must match the ResendPasswordConfirmationViewModel constructor; two use cases
    // and two navigators differ by type, so a swap fails to compile.
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), passwordResetUseCaseProvider.get(), resendCodeUseCaseProvider.get(), appNavigatorProvider.get(), toastManagerProvider.get(), navigationRouterProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static creation entry for the component wiring; no provider is resolved here.
   */
  public static ResendPasswordConfirmationViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<EmailLanguageUseCase> passwordResetUseCaseProvider,
      Provider<GetConfigModelUseCase> resendCodeUseCaseProvider,
      Provider<RootNavigator> appNavigatorProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ExternalNavigator> navigationRouterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Same as the constructor: the eight providers stay unresolved until get().
    return new ResendPasswordConfirmationViewModelFactory(savedStateHandleProvider, applicationProvider, passwordResetUseCaseProvider, resendCodeUseCaseProvider, appNavigatorProvider, toastManagerProvider, navigationRouterProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model from already resolved instances, in the same order as the constructor.
   */
  public static ResendPasswordConfirmationViewModel newInstance(
      SavedStateHandle savedStateHandle, Application application,
      EmailLanguageUseCase passwordResetUseCase, GetConfigModelUseCase resendCodeUseCase,
      RootNavigator appNavigator, ToastManager toastManager, ExternalNavigator navigationRouter,
      AnalyticsManager analyticsManager) {
    // Passes the instances through unchanged, so a caller that already holds them can build the
    // view model without any providers.
    return new ResendPasswordConfirmationViewModel(savedStateHandle, application, passwordResetUseCase, resendCodeUseCase, appNavigator, toastManager, navigationRouter, analyticsManager);
  }
}
