/*
 * Builds WelcomeViewModel instances for the dependency graph from nine stored providers. The
 * constructor and the static create method only keep the providers. Each call to get resolves all
 * nine providers and passes the results to newInstance, which calls the view model constructor
 * directly. Apart from the providers, nothing is shared between calls, so each get yields a new
 * view model.
 */
package com.brinotix.common.ui.view.onboarding.welcome;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.SaveOtPreferencesUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.LinkFeedUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.sdk.OneTrustSdk;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  /**
   * Final and assigned once; none of these providers is called until get runs, so creating the
   * factory resolves nothing.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RootNavigator> navigatorProvider;

  private final Provider<OneTrustSdk> sdkManagerProvider;

  private final Provider<SaveOtPreferencesUseCase> regionUseCaseProvider;

  private final Provider<GetConfigModelUseCase> profileUseCaseProvider;

  private final Provider<ResolveOnBoardingStepUseCase> loginUseCaseProvider;

  private final Provider<LinkFeedUseCase> sessionUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Stores the providers without calling them, so a missing or failing dependency only shows up
   * when get is called.
   */
  public WelcomeViewModelFactory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> navigatorProvider, Provider<OneTrustSdk> sdkManagerProvider,
      Provider<SaveOtPreferencesUseCase> regionUseCaseProvider,
      Provider<GetConfigModelUseCase> profileUseCaseProvider,
      Provider<ResolveOnBoardingStepUseCase> loginUseCaseProvider,
      Provider<LinkFeedUseCase> sessionUseCaseProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.navigatorProvider = navigatorProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.regionUseCaseProvider = regionUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Java evaluates arguments left to right, so the application provider is resolved first and
    // analytics last. If one throws, the later ones are never called and no view model is built.
    // Whether a provider hands back a shared or a fresh object depends on its own binding.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), navigatorProvider.get(), sdkManagerProvider.get(), regionUseCaseProvider.get(), profileUseCaseProvider.get(), loginUseCaseProvider.get(), sessionUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same nine providers in the same order; nothing
   * is cached, so two calls give two independent factories.
   */
  public static WelcomeViewModelFactory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> navigatorProvider, Provider<OneTrustSdk> sdkManagerProvider,
      Provider<SaveOtPreferencesUseCase> regionUseCaseProvider,
      Provider<GetConfigModelUseCase> profileUseCaseProvider,
      Provider<ResolveOnBoardingStepUseCase> loginUseCaseProvider,
      Provider<LinkFeedUseCase> sessionUseCaseProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new WelcomeViewModelFactory(applicationProvider, savedStateHandleProvider, navigatorProvider, sdkManagerProvider, regionUseCaseProvider, profileUseCaseProvider, loginUseCaseProvider, sessionUseCaseProvider, analyticsProvider);
  }

  /**
   * Passes already resolved dependencies straight to the WelcomeViewModel constructor in the order
   * get uses; no argument is checked here, so a null reaches the constructor as is.
   */
  public static WelcomeViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, RootNavigator navigator, OneTrustSdk sdkManager,
      SaveOtPreferencesUseCase regionUseCase, GetConfigModelUseCase profileUseCase,
      ResolveOnBoardingStepUseCase loginUseCase, LinkFeedUseCase sessionUseCase,
      AnalyticsManager analytics) {
    return new WelcomeViewModel(application, savedStateHandle, navigator, sdkManager, regionUseCase, profileUseCase, loginUseCase, sessionUseCase, analytics);
  }
}
