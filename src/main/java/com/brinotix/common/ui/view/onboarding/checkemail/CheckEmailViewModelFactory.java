/*
 * Dagger factory that builds CheckEmailViewModel from six dependencies held as Providers. get
 * resolves every provider and passes the values to newInstance, which calls the view model
 * constructor; create is a static route to the constructor. Nothing is cached, so each get call
 * yields a new view model.
 */
package com.brinotix.common.ui.view.onboarding.checkemail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.EmailAccountUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class CheckEmailViewModelFactory implements dagger.internal.Factory<CheckEmailViewModel> {
  /**
   * Providers are kept unresolved, so building the factory creates none of its dependencies; each
   * one is read only inside get.
   */
  private final Provider<Application> application;

  private final Provider<RootNavigator> navigator;

  private final Provider<SavedStateHandle> savedStateHandle;

  private final Provider<EmailAccountUseCase> resendVerificationUseCase;

  private final Provider<AnalyticsManager> analyticsTracker;

  private final Provider<GetConfigModelUseCase> showErrorUseCase;

  public CheckEmailViewModelFactory(Provider<Application> application,
      Provider<RootNavigator> navigator, Provider<SavedStateHandle> savedStateHandle,
      Provider<EmailAccountUseCase> resendVerificationUseCase,
      Provider<AnalyticsManager> analyticsTracker,
      Provider<GetConfigModelUseCase> showErrorUseCase) {
    this.application = application;
    this.navigator = navigator;
    this.savedStateHandle = savedStateHandle;
    this.resendVerificationUseCase = resendVerificationUseCase;
    this.analyticsTracker = analyticsTracker;
    this.showErrorUseCase = showErrorUseCase;
  }

  /**
   * Resolves in order application, navigator, savedStateHandle, resendVerificationUseCase,
   * analyticsTracker and showErrorUseCase, with no null checks. savedStateHandle is read at each
   * call, so each view model receives whatever handle its provider yields at that moment.
   */
  @Override
  public CheckEmailViewModel get() {
    return newInstance(application.get(), navigator.get(), savedStateHandle.get(), resendVerificationUseCase.get(), analyticsTracker.get(), showErrorUseCase.get());
  }

  public static CheckEmailViewModelFactory create(Provider<Application> application,
      Provider<RootNavigator> navigator, Provider<SavedStateHandle> savedStateHandle,
      Provider<EmailAccountUseCase> resendVerificationUseCase,
      Provider<AnalyticsManager> analyticsTracker,
      Provider<GetConfigModelUseCase> showErrorUseCase) {
    return new CheckEmailViewModelFactory(application, navigator, savedStateHandle, resendVerificationUseCase, analyticsTracker, showErrorUseCase);
  }

  /**
   * The six arguments go to the CheckEmailViewModel constructor in the same order. A new
   * dependency must therefore be added to the fields, the constructor, create, get and this method
   * together.
   */
  public static CheckEmailViewModel newInstance(Application application, RootNavigator navigator,
      SavedStateHandle savedStateHandle, EmailAccountUseCase resendVerificationUseCase,
      AnalyticsManager analyticsTracker, GetConfigModelUseCase showErrorUseCase) {
    return new CheckEmailViewModel(application, navigator, savedStateHandle, resendVerificationUseCase, analyticsTracker, showErrorUseCase);
  }
}
