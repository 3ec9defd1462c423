/*
 * Builds ForgetPasswordViewModel for the injection graph. The component makes one factory through
 * create with six providers. Each get() then resolves every provider and passes the instances to
 * newInstance, which calls the view model constructor. The factory keeps only the providers and
 * never a view model, so calls share nothing beyond what those providers return.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.EmailLanguageUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Supplies ForgetPasswordViewModel instances from six providers, each resolved again on every
 * get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgetPasswordViewModelFactory implements Factory<ForgetPasswordViewModel> {
  /**
   * Application is resolved on every get() like every other dependency; the factory never caches a
   * resolved instance.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Field names do not match the use case types they hold; the constructor receives them by
   * position and type.
   */
  private final Provider<EmailLanguageUseCase> passwordResetUseCaseProvider;

  private final Provider<GetConfigModelUseCase> resendCodeUseCaseProvider;

  /**
   * Holds the RootNavigator that reaches the view model as its appNavigator argument.
   */
  private final Provider<RootNavigator> appNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and checks none of them, so a null provider shows up as a
   * NullPointerException on the first get(), not here.
   */
  public ForgetPasswordViewModelFactory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailLanguageUseCase> passwordResetUseCaseProvider,
      Provider<GetConfigModelUseCase> resendCodeUseCaseProvider,
      Provider<RootNavigator> appNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.passwordResetUseCaseProvider = passwordResetUseCaseProvider;
    this.resendCodeUseCaseProvider = resendCodeUseCaseProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * A new view model is built per call; any reuse depends on the providers' own scopes.
   */
  @Override
  public ForgetPasswordViewModel get() {
    // Argument order mirrors the ForgetPasswordViewModel constructor; keep both in step when
    // adding a dependency.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), passwordResetUseCaseProvider.get(), resendCodeUseCaseProvider.get(), appNavigatorProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static creation entry for the component wiring; it stores providers without resolving them.
   */
  public static ForgetPasswordViewModelFactory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailLanguageUseCase> passwordResetUseCaseProvider,
      Provider<GetConfigModelUseCase> resendCodeUseCaseProvider,
      Provider<RootNavigator> appNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Equivalent to the constructor: the same six providers, stored in the same order, none of
    // them resolved.
    return new ForgetPasswordViewModelFactory(applicationProvider, savedStateHandleProvider, passwordResetUseCaseProvider, resendCodeUseCaseProvider, appNavigatorProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model straight from resolved instances, with no provider lookups.
   */
  public static ForgetPasswordViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, EmailLanguageUseCase passwordResetUseCase,
      GetConfigModelUseCase resendCodeUseCase, RootNavigator appNavigator,
      AnalyticsManager analyticsManager) {
    // Passes each instance through unchanged and checks none of them, so a view model can be built
    // here from instances made by hand, for example in a test, without any providers.
    return new ForgetPasswordViewModel(application, savedStateHandle, passwordResetUseCase, resendCodeUseCase, appNavigator, analyticsManager);
  }
}
