/*
 * Builds LoginProviderViewModel instances from nine providers. The constructor, or create(),
 * captures the providers. get() resolves each one once and passes the values to newInstance(),
 * which calls the ViewModel constructor. No instance is kept, so each get() produces a new
 * ViewModel. Any sharing of dependencies comes only from how the providers are scoped.
 */
package com.brinotix.common.ui.view.onboarding.loginprovider;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.LinkProviderUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
import com.android.coreui.usecase.SavePreferenceUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.toast.ToastManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginProviderViewModelFactory implements Factory<LoginProviderViewModel> {
  /**
   * Providers are held so that dependency lookup is delayed until a ViewModel is actually built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RootNavigator> navigatorProvider;

  private final Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider;

  private final Provider<LinkProviderUseCase> loginProviderUseCaseProvider;

  private final Provider<GetConfigModelUseCase> screenStateUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<SavePreferenceUseCase> loginProviderStateUseCaseProvider;

  /**
   * The parameter order here differs from ConsentsViewModelFactory: RootNavigator is third and
   * ToastManager is eighth. Callers must follow this signature, not the other factory's.
   */
  public LoginProviderViewModelFactory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> navigatorProvider,
      Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider,
      Provider<LinkProviderUseCase> loginProviderUseCaseProvider,
      Provider<GetConfigModelUseCase> screenStateUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<SavePreferenceUseCase> loginProviderStateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.navigatorProvider = navigatorProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.loginProviderUseCaseProvider = loginProviderUseCaseProvider;
    this.screenStateUseCaseProvider = screenStateUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.loginProviderStateUseCaseProvider = loginProviderStateUseCaseProvider;
  }

  @Override
  public LoginProviderViewModel get() {
    // Each get() calls all nine providers once, left to right, in the constructor's order. If one
    // provider throws, no ViewModel is created and any later provider is never called.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), navigatorProvider.get(), coreUseCaseProvider.get(), loginProviderUseCaseProvider.get(), screenStateUseCaseProvider.get(), analyticsManagerProvider.get(), toastManagerProvider.get(), loginProviderStateUseCaseProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method for wiring. It does no null checks, so a
   * bad provider fails only at get().
   */
  public static LoginProviderViewModelFactory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> navigatorProvider,
      Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider,
      Provider<LinkProviderUseCase> loginProviderUseCaseProvider,
      Provider<GetConfigModelUseCase> screenStateUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<SavePreferenceUseCase> loginProviderStateUseCaseProvider) {
    return new LoginProviderViewModelFactory(applicationProvider, savedStateHandleProvider, navigatorProvider, coreUseCaseProvider, loginProviderUseCaseProvider, screenStateUseCaseProvider, analyticsManagerProvider, toastManagerProvider, loginProviderStateUseCaseProvider);
  }

  /**
   * The argument order must match the LoginProviderViewModel constructor. SavePreferenceUseCase
   * comes last. Each parameter has a distinct declared type, so a swap usually fails to compile
   * unless one type is assignable to the other.
   */
  public static LoginProviderViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, RootNavigator navigator,
      ResolveOnBoardingStepUseCase coreUseCase, LinkProviderUseCase loginProviderUseCase,
      GetConfigModelUseCase screenStateUseCase, AnalyticsManager analyticsManager,
      ToastManager toastManager, SavePreferenceUseCase loginProviderStateUseCase) {
    return new LoginProviderViewModel(application, savedStateHandle, navigator, coreUseCase, loginProviderUseCase, screenStateUseCase, analyticsManager, toastManager, loginProviderStateUseCase);
  }
}
