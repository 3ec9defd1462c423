/*
 * Creates a new OneTrustViewModel on each get() from four dependencies held as providers: the
 * context, the analytics manager, a preferences-setting use case and the SDK wrapper type. The
 * constructor and create only store the providers. get() resolves all four in order and passes
 * them to newInstance, which calls the view model constructor.
 */
package com.android.app.ui.viewmodel;

import android.content.Context;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.OneTrustSdk;
import com.android.app.usecase.SetOneTrustPreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneTrustViewModel_Factory implements Factory<OneTrustViewModel> {

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SetOneTrustPreferencesUseCase> setOneTrustPreferencesUseCaseProvider;

  private final Provider<OneTrustSdk> oneTrustSdkProvider;

  public OneTrustViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SetOneTrustPreferencesUseCase> setOneTrustPreferencesUseCaseProvider,
      Provider<OneTrustSdk> oneTrustSdkProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.setOneTrustPreferencesUseCaseProvider = setOneTrustPreferencesUseCaseProvider;
    this.oneTrustSdkProvider = oneTrustSdkProvider;
  }

  public static OneTrustViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SetOneTrustPreferencesUseCase> setOneTrustPreferencesUseCaseProvider,
      Provider<OneTrustSdk> oneTrustSdkProvider) {
    return new OneTrustViewModel_Factory(contextProvider, analyticsManagerProvider, setOneTrustPreferencesUseCaseProvider, oneTrustSdkProvider);
  }

  /**
   * Takes already-resolved instances in the view model constructor's order and uses no providers,
   * so it can be called directly.
   */
  public static OneTrustViewModel newInstance(Context context, AnalyticsManager analyticsManager,
      SetOneTrustPreferencesUseCase setOneTrustPreferencesUseCase, OneTrustSdk oneTrustSdk) {
    return new OneTrustViewModel(context, analyticsManager, setOneTrustPreferencesUseCase, oneTrustSdk);
  }

  @Override
  public OneTrustViewModel get() {
    // Providers are called left to right, starting with contextProvider. An exception from any of
    // them stops construction and leaves the later providers uncalled.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), setOneTrustPreferencesUseCaseProvider.get(), oneTrustSdkProvider.get());
  }
}
