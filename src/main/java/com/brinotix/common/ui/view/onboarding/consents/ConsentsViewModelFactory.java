/*
 * Builds CountryConsentsViewModel instances from nine providers. The constructor, or create(),
 * stores the providers. get() resolves each provider once per call and hands the results to
 * newInstance(), which calls the ViewModel constructor directly. Nothing is cached here, so every
 * get() yields a new ViewModel. Whether the dependencies themselves are shared depends on how each
 * provider is scoped.
 */
package com.brinotix.common.ui.view.onboarding.consents;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.SaveConsentsUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.PlaceOfResidenceUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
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
public final class ConsentsViewModelFactory implements Factory<CountryConsentsViewModel> {
  /**
   * Providers are stored instead of values, so dependencies are resolved only when a ViewModel is
   * built, not when this factory is created.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider;

  private final Provider<SaveConsentsUseCase> consentUseCaseProvider;

  private final Provider<RootNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetConfigModelUseCase> screenStateUseCaseProvider;

  private final Provider<PlaceOfResidenceUseCase> consentStateUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  /**
   * Stores the nine providers without checking them. A null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public ConsentsViewModelFactory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider,
      Provider<SaveConsentsUseCase> consentUseCaseProvider,
      Provider<RootNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> screenStateUseCaseProvider,
      Provider<PlaceOfResidenceUseCase> consentStateUseCaseProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenStateUseCaseProvider = screenStateUseCaseProvider;
    this.consentStateUseCaseProvider = consentStateUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public CountryConsentsViewModel get() {
    // Makes one call per provider per get(), in the ViewModel constructor's parameter order. For
    // example, a second get() calls all nine providers again. If a provider throws, creation stops
    // before any ViewModel exists.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), coreUseCaseProvider.get(), consentUseCaseProvider.get(), navigatorProvider.get(), analyticsManagerProvider.get(), screenStateUseCaseProvider.get(), consentStateUseCaseProvider.get(), toastManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor. It gives a static entry point for wiring the factory
   * into a component.
   */
  public static ConsentsViewModelFactory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResolveOnBoardingStepUseCase> coreUseCaseProvider,
      Provider<SaveConsentsUseCase> consentUseCaseProvider,
      Provider<RootNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetConfigModelUseCase> screenStateUseCaseProvider,
      Provider<PlaceOfResidenceUseCase> consentStateUseCaseProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new ConsentsViewModelFactory(applicationProvider, savedStateHandleProvider, coreUseCaseProvider, consentUseCaseProvider, navigatorProvider, analyticsManagerProvider, screenStateUseCaseProvider, consentStateUseCaseProvider, toastManagerProvider);
  }

  /**
   * Arguments must keep the exact order of the CountryConsentsViewModel constructor. Application
   * and SavedStateHandle come first and ToastManager comes last. Because every parameter has a
   * different declared type, a swapped pair shows up as a type error unless one type is assignable
   * to the other.
   */
  public static CountryConsentsViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, ResolveOnBoardingStepUseCase coreUseCase,
      SaveConsentsUseCase consentUseCase, RootNavigator navigator,
      AnalyticsManager analyticsManager, GetConfigModelUseCase screenStateUseCase,
      PlaceOfResidenceUseCase consentStateUseCase, ToastManager toastManager) {
    return new CountryConsentsViewModel(application, savedStateHandle, coreUseCase, consentUseCase, navigator, analyticsManager, screenStateUseCase, consentStateUseCase, toastManager);
  }
}
