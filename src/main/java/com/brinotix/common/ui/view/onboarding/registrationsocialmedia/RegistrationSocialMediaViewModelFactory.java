/*
 * Builds RegistrationSocialMediaViewModel objects for Dagger from six providers: the application,
 * a saved state handle, the root navigator, an onboarding-step resolver, a link-provider use case
 * and an analytics manager. create wraps the providers in a factory. get takes one value from each
 * provider and passes them to newInstance, which calls the view model constructor directly. Apart
 * from the providers, the factory keeps no state, and each call to get constructs a new view model
 * object.
 */
package com.brinotix.common.ui.view.onboarding.registrationsocialmedia;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.LinkProviderUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationSocialMediaViewModelFactory implements Factory<RegistrationSocialMediaViewModel> {
  /**
   * Providers are stored unresolved, and none is asked for a value until get runs, so building any
   * dependency waits until a view model is actually created.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RootNavigator> appNavigatorProvider;

  /**
   * The field is named after the view model's constructor parameter, not the provided type: it
   * supplies a ResolveOnBoardingStepUseCase for the parameter userProfileUseCase.
   */
  private final Provider<ResolveOnBoardingStepUseCase> userProfileUseCaseProvider;

  /**
   * Likewise supplies a LinkProviderUseCase for the view model's parameter registrationUseCase.
   */
  private final Provider<LinkProviderUseCase> registrationUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegistrationSocialMediaViewModelFactory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<RootNavigator> appNavigatorProvider,
      Provider<ResolveOnBoardingStepUseCase> userProfileUseCaseProvider,
      Provider<LinkProviderUseCase> registrationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RegistrationSocialMediaViewModel get() {
    // Arguments must follow the view model constructor's parameter order: application, saved state
    // handle, navigator, step resolver, link use case, analytics. Providers are queried left to
    // right in that order.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), appNavigatorProvider.get(), userProfileUseCaseProvider.get(), registrationUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; swapping two providers of different
   * types would not compile, but the order must still match the parameters.
   */
  public static RegistrationSocialMediaViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RootNavigator> appNavigatorProvider,
      Provider<ResolveOnBoardingStepUseCase> userProfileUseCaseProvider,
      Provider<LinkProviderUseCase> registrationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegistrationSocialMediaViewModelFactory(applicationProvider, savedStateHandleProvider, appNavigatorProvider, userProfileUseCaseProvider, registrationUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold resolved dependencies.
   */
  public static RegistrationSocialMediaViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, RootNavigator appNavigator,
      ResolveOnBoardingStepUseCase userProfileUseCase, LinkProviderUseCase registrationUseCase,
      AnalyticsManager analyticsManager) {
    return new RegistrationSocialMediaViewModel(application, savedStateHandle, appNavigator, userProfileUseCase, registrationUseCase, analyticsManager);
  }
}
