/*
 * Creates LoginWithEmailViewModel from eight injected providers plus one OwnIdLoginViewModel given
 * on each call. It does not implement Dagger's Factory, because a no-argument get() could not
 * supply that runtime object. Instead, createViewModel() resolves every provider, inserts the
 * caller's object, and passes all nine values to newInstance(), which calls the constructor.
 * Nothing is cached, so each call yields a new ViewModel.
 */
package com.brinotix.common.ui.view.onboarding.loginwithemail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.RegisterUserUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.RootNavigator;
import com.ownid.sdk.viewmodel.OwnIdLoginViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginWithEmailViewModelFactory {
  /**
   * Providers are kept so that dependencies are looked up only when createViewModel() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RegisterUserUseCase> loginWithEmailUseCaseProvider;

  private final Provider<RootNavigator> navigatorProvider;

  private final Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider;

  private final Provider<GigyaErrorMapper> userMapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetConfigModelUseCase> screenStateUseCaseProvider;

  /**
   * Takes eight providers. The OwnIdLoginViewModel is not among them, because it comes from the
   * caller of createViewModel().
   */
  public LoginWithEmailViewModelFactory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisterUserUseCase> loginWithEmailUseCaseProvider,
      Provider<RootNavigator> navigatorProvider,
      Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider,
      Provider<GigyaErrorMapper> userMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> screenStateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginWithEmailUseCaseProvider = loginWithEmailUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.userMapperProvider = userMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenStateUseCaseProvider = screenStateUseCaseProvider;
  }

  public LoginWithEmailViewModel createViewModel(OwnIdLoginViewModel ownIdLoginViewModel) {
    // The caller's ownIdLoginViewModel goes fifth, between navigator and the onboarding-step use
    // case, to match the constructor. It is passed through without checks, so a null reaches the
    // ViewModel as is.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), loginWithEmailUseCaseProvider.get(), navigatorProvider.get(), ownIdLoginViewModel, coreUseCaseProvider.get(), userMapperProvider.get(), analyticsManagerProvider.get(), screenStateUseCaseProvider.get());
  }

  /**
   * A static equivalent of the constructor for wiring. It performs no validation of the providers.
   */
  public static LoginWithEmailViewModelFactory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisterUserUseCase> loginWithEmailUseCaseProvider,
      Provider<RootNavigator> navigatorProvider,
      Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider,
      Provider<GigyaErrorMapper> userMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> screenStateUseCaseProvider) {
    return new LoginWithEmailViewModelFactory(applicationProvider, savedStateHandleProvider, loginWithEmailUseCaseProvider, navigatorProvider, coreUseCaseProvider, userMapperProvider, analyticsManagerProvider, screenStateUseCaseProvider);
  }

  /**
   * The argument order must match the LoginWithEmailViewModel constructor: the OwnIdLoginViewModel
   * is fifth and GetConfigModelUseCase is last. Every declared type differs, so a swap usually
   * shows up as a type error.
   */
  public static LoginWithEmailViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, RegisterUserUseCase loginWithEmailUseCase,
      RootNavigator navigator, OwnIdLoginViewModel ownIdLoginViewModel,
      ResolveOnBoardingStepUseCase coreUseCase, GigyaErrorMapper userMapper,
      AnalyticsManager analyticsManager, GetConfigModelUseCase screenStateUseCase) {
    return new LoginWithEmailViewModel(application, savedStateHandle, loginWithEmailUseCase, navigator, ownIdLoginViewModel, coreUseCase, userMapper, analyticsManager, screenStateUseCase);
  }
}
