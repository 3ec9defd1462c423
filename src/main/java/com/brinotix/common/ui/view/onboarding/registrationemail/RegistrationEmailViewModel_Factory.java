/*
 * Builds RegistrationEmailViewModel from nine stored providers plus an OwnIdLoginViewModel given
 * per call. It does not implement Factory, because get() takes that argument;
 * RegistrationEmailFactory_Impl forwards create(ownIdViewModel) here. Each get() resolves every
 * provider once and hands the values, with the caller's OwnIdLoginViewModel placed third, to
 * newInstance(), which calls the view model's constructor.
 */
package com.brinotix.common.ui.view.onboarding.registrationemail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.RegisterUserUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.toast.ToastManager;
import com.brinotix.common.ui.navigation.RootNavigator;
import com.ownid.sdk.viewmodel.OwnIdLoginViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationEmailViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RootNavigator> navigationProvider;

  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  /**
   * Here coreUseCaseProvider supplies a ResolveOnBoardingStepUseCase, unlike
   * NotificationViewModel_Factory, where the same field name supplies a GetConfigModelUseCase; in
   * this class GetConfigModelUseCase comes from getConfigModelUseCaseProvider.
   */
  private final Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider;

  private final Provider<GigyaErrorMapper> gigyaErrorMapperProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  /**
   * The ToastManager is passed to the view model as its last constructor argument.
   */
  private final Provider<ToastManager> toastProvider;

  public RegistrationEmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> navigationProvider, Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider,
      Provider<GigyaErrorMapper> gigyaErrorMapperProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider, Provider<ToastManager> toastProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.navigationProvider = navigationProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.gigyaErrorMapperProvider = gigyaErrorMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
    this.toastProvider = toastProvider;
  }

  public RegistrationEmailViewModel get(OwnIdLoginViewModel ownIdViewModel) {
    // For impl.create(vm), this runs newInstance(app, handle, vm, nav, registerUser, resolveStep,
    // mapper, analytics, config, toast); vm is not checked and reaches the constructor as given,
    // and a throwing provider stops construction.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), ownIdViewModel, navigationProvider.get(), registerUserUseCaseProvider.get(), coreUseCaseProvider.get(), gigyaErrorMapperProvider.get(), analyticsProvider.get(), getConfigModelUseCaseProvider.get(), toastProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; the
   * OwnIdLoginViewModel is left out because it is supplied only at get() time.
   */
  public static RegistrationEmailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> navigationProvider, Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider,
      Provider<GigyaErrorMapper> gigyaErrorMapperProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider, Provider<ToastManager> toastProvider) {
    return new RegistrationEmailViewModel_Factory(applicationProvider, savedStateHandleProvider, navigationProvider, registerUserUseCaseProvider, coreUseCaseProvider, gigyaErrorMapperProvider, analyticsProvider, getConfigModelUseCaseProvider, toastProvider);
  }

  /**
   * ownIdViewModel sits third, ahead of navigation, and coreUseCase is the
   * ResolveOnBoardingStepUseCase; this order must match RegistrationEmailViewModel's constructor,
   * which is called directly below.
   */
  public static RegistrationEmailViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, OwnIdLoginViewModel ownIdViewModel,
      RootNavigator navigation, RegisterUserUseCase registerUserUseCase,
      ResolveOnBoardingStepUseCase coreUseCase, GigyaErrorMapper gigyaErrorMapper, AnalyticsManager analytics,
      GetConfigModelUseCase getConfigModelUseCase, ToastManager toast) {
    return new RegistrationEmailViewModel(application, savedStateHandle, ownIdViewModel, navigation, registerUserUseCase, coreUseCase, gigyaErrorMapper, analytics, getConfigModelUseCase, toast);
  }
}
