/*
 * Builds RegWallViewModel instances from eight stored providers. The constructor and the static
 * create method only keep the providers. Each get resolves all eight in the view model
 * constructor's parameter order and passes the results to newInstance, which calls that
 * constructor directly. Each call therefore yields a new view model.
 */
package com.brinotix.common.ui.view.regwall;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.coreui.usecase.DeepLinkUseCase2;
import com.android.coreui.usecase.FeedSectionUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.LinkFeedUseCase;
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
public final class RegwallViewModelFactory implements Factory<RegWallViewModel> {
  /**
   * Final and assigned once; no provider is called before get, so a broken binding surfaces only
   * at that point.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RootNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LinkFeedUseCase> regwallUseCaseProvider;

  private final Provider<GetConfigModelUseCase> coreUseCaseProvider;

  private final Provider<DeepLinkUseCase2> authUseCaseProvider;

  private final Provider<FeedSectionUseCase> sessionUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; the SavedStateHandle provider comes last here, matching its last
   * place in the RegWallViewModel constructor.
   */
  public RegwallViewModelFactory(Provider<Application> applicationProvider,
      Provider<RootNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<LinkFeedUseCase> regwallUseCaseProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<DeepLinkUseCase2> authUseCaseProvider,
      Provider<FeedSectionUseCase> sessionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.regwallUseCaseProvider = regwallUseCaseProvider;
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegWallViewModel get() {
    // Arguments are evaluated left to right, so the application provider is resolved first and the
    // SavedStateHandle provider last. An exception from any provider stops the rest from being
    // called, and no view model is returned.
    return newInstance(applicationProvider.get(), navigatorProvider.get(), analyticsProvider.get(), regwallUseCaseProvider.get(), coreUseCaseProvider.get(), authUseCaseProvider.get(), sessionUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same eight providers in the same order; every
   * call returns a new, independent factory.
   */
  public static RegwallViewModelFactory create(Provider<Application> applicationProvider,
      Provider<RootNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<LinkFeedUseCase> regwallUseCaseProvider,
      Provider<GetConfigModelUseCase> coreUseCaseProvider,
      Provider<DeepLinkUseCase2> authUseCaseProvider,
      Provider<FeedSectionUseCase> sessionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegwallViewModelFactory(applicationProvider, navigatorProvider, analyticsProvider, regwallUseCaseProvider, coreUseCaseProvider, authUseCaseProvider, sessionUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Hands already resolved dependencies straight to the RegWallViewModel constructor without
   * checks, in the same order get uses.
   */
  public static RegWallViewModel newInstance(Application application, RootNavigator navigator,
      AnalyticsManager analytics, LinkFeedUseCase regwallUseCase,
      GetConfigModelUseCase coreUseCase, DeepLinkUseCase2 authUseCase,
      FeedSectionUseCase sessionUseCase, SavedStateHandle savedStateHandle) {
    return new RegWallViewModel(application, navigator, analytics, regwallUseCase, coreUseCase, authUseCase, sessionUseCase, savedStateHandle);
  }
}
