/*
 * Builds EmailVerificationCodeViewModel objects for Dagger from ten providers: saved state, the
 * application, several onboarding use cases, the root navigator, analytics and toast managers.
 * create stores the providers. get asks each provider for one value, in constructor order, and
 * passes them to newInstance, which calls the view model constructor. Apart from the providers,
 * the factory holds no state, so each get call yields a new view model built from whatever the
 * providers return at that moment. Here the saved state handle comes before the application, the
 * reverse of the social-media registration factory.
 */
package com.brinotix.common.ui.view.onboarding.verification;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.GetAuthTokenUseCase;
import com.android.app.usecase.VerifyRegistrationCodeUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
import com.android.coreui.usecase.SavePreferenceUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.toast.ToastManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationViewModelFactory implements Factory<EmailVerificationCodeViewModel> {
  /**
   * Saved state comes first in this view model's constructor, so it is the first provider queried
   * in get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Field names follow the view model's parameter names, not the types: this one supplies a
   * GetAuthTokenUseCase as verifyAccountUseCase.
   */
  private final Provider<GetAuthTokenUseCase> verifyAccountUseCaseProvider;

  /**
   * Supplies a VerifyRegistrationCodeUseCase as the parameter verificationCodeUseCase.
   */
  private final Provider<VerifyRegistrationCodeUseCase> verificationCodeUseCaseProvider;

  private final Provider<ResolveOnBoardingStepUseCase> userProfileUseCaseProvider;

  private final Provider<RootNavigator> appNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies a GetConfigModelUseCase for the view model's parameter resendCodeUseCase.
   */
  private final Provider<GetConfigModelUseCase> resendCodeUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  /**
   * Supplies a SavePreferenceUseCase for the parameter verificationStatusUseCase, the last
   * constructor argument.
   */
  private final Provider<SavePreferenceUseCase> verificationStatusUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public VerificationViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<GetAuthTokenUseCase> verifyAccountUseCaseProvider,
      Provider<VerifyRegistrationCodeUseCase> verificationCodeUseCaseProvider,
      Provider<ResolveOnBoardingStepUseCase> userProfileUseCaseProvider,
      Provider<RootNavigator> appNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> resendCodeUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<SavePreferenceUseCase> verificationStatusUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.verifyAccountUseCaseProvider = verifyAccountUseCaseProvider;
    this.verificationCodeUseCaseProvider = verificationCodeUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resendCodeUseCaseProvider = resendCodeUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.verificationStatusUseCaseProvider = verificationStatusUseCaseProvider;
  }

  @Override
  public EmailVerificationCodeViewModel get() {
    // The ten arguments must stay in the constructor's order. Several share no type, so a swap
    // between two of them fails to compile, but any reordering here has to match newInstance and
    // the view model constructor. Providers are queried left to right.
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), verifyAccountUseCaseProvider.get(), verificationCodeUseCaseProvider.get(), userProfileUseCaseProvider.get(), appNavigatorProvider.get(), analyticsManagerProvider.get(), resendCodeUseCaseProvider.get(), toastManagerProvider.get(), verificationStatusUseCaseProvider.get());
  }

  /**
   * Static builder taking the providers in the same order as the constructor.
   */
  public static VerificationViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<GetAuthTokenUseCase> verifyAccountUseCaseProvider,
      Provider<VerifyRegistrationCodeUseCase> verificationCodeUseCaseProvider,
      Provider<ResolveOnBoardingStepUseCase> userProfileUseCaseProvider,
      Provider<RootNavigator> appNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> resendCodeUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<SavePreferenceUseCase> verificationStatusUseCaseProvider) {
    return new VerificationViewModelFactory(savedStateHandleProvider, applicationProvider, verifyAccountUseCaseProvider, verificationCodeUseCaseProvider, userProfileUseCaseProvider, appNavigatorProvider, analyticsManagerProvider, resendCodeUseCaseProvider, toastManagerProvider, verificationStatusUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, without going through any
   * provider.
   */
  public static EmailVerificationCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, GetAuthTokenUseCase verifyAccountUseCase,
      VerifyRegistrationCodeUseCase verificationCodeUseCase,
      ResolveOnBoardingStepUseCase userProfileUseCase, RootNavigator appNavigator,
      AnalyticsManager analyticsManager, GetConfigModelUseCase resendCodeUseCase,
      ToastManager toastManager, SavePreferenceUseCase verificationStatusUseCase) {
    return new EmailVerificationCodeViewModel(savedStateHandle, application, verifyAccountUseCase, verificationCodeUseCase, userProfileUseCase, appNavigator, analyticsManager, resendCodeUseCase, toastManager, verificationStatusUseCase);
  }
}
