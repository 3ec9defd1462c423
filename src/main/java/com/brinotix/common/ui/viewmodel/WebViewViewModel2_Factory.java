/*
 * Supplies WebViewViewModel2 through Dagger's Factory contract: get resolves the four providers
 * stored at construction and passes them to newInstance, the only constructor call here. Being a
 * Factory it is also a Provider, so it can be passed wherever a provider of WebViewViewModel2 is
 * wanted.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.ResolveUrlUseCase;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger Factory for WebViewViewModel2. Unlike WebViewViewModel, it takes no runtime arguments and
 * so needs no assisted factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel2_Factory implements Factory<WebViewViewModel2> {
  /**
   * Application is resolved from a provider like every other dependency, on each get.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Yields RootNavigator, the same type WebViewViewModel_Factory takes through its navigator
   * field.
   */
  private final Provider<RootNavigator> navigatorProvider;

  private final Provider<ResolveUrlUseCase> resolveUrlUseCaseProvider;

  /**
   * Despite its general name, this provider yields GetConfigModelUseCase.
   */
  private final Provider<GetConfigModelUseCase> useCaseProvider;

  /**
   * Holds the providers without resolving them; get does the work.
   */
  public WebViewViewModel2_Factory(Provider<Application> applicationProvider,
      Provider<RootNavigator> navigatorProvider, Provider<ResolveUrlUseCase> resolveUrlUseCaseProvider,
      Provider<GetConfigModelUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.resolveUrlUseCaseProvider = resolveUrlUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Builds a new instance on every call, resolving each provider afresh.
   */
  @Override
  public WebViewViewModel2 get() {
    return newInstance(applicationProvider.get(), navigatorProvider.get(), resolveUrlUseCaseProvider.get(), useCaseProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static WebViewViewModel2_Factory create(Provider<Application> applicationProvider,
      Provider<RootNavigator> navigatorProvider, Provider<ResolveUrlUseCase> resolveUrlUseCaseProvider,
      Provider<GetConfigModelUseCase> useCaseProvider) {
    return new WebViewViewModel2_Factory(applicationProvider, navigatorProvider, resolveUrlUseCaseProvider, useCaseProvider);
  }

  /**
   * Argument order must match the WebViewViewModel2 constructor: application, navigator, URL use
   * case, config use case.
   */
  public static WebViewViewModel2 newInstance(Application application, RootNavigator navigator,
      ResolveUrlUseCase resolveUrlUseCase, GetConfigModelUseCase useCase) {
    // No checks on the arguments; callers with ready instances can use this without any providers.
    return new WebViewViewModel2(application, navigator, resolveUrlUseCase, useCase);
  }
}
