/*
 * Builds ExternalNavigationHandler instances for Dagger. get() asks the navigator provider again
 * on every call and wraps what it returns, so nothing is cached here and each handler holds
 * whichever ExternalNavigator the provider gives at that moment.
 */
package com.brinotix.common.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() wraps the current ExternalNavigator in a new ExternalNavigationHandler.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalNavigationHandler_Factory implements Factory<ExternalNavigationHandler> {
  private final Provider<ExternalNavigator> navigatorProvider;

  public ExternalNavigationHandler_Factory(Provider<ExternalNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ExternalNavigationHandler get() {
    return newInstance(navigatorProvider.get());
  }

  /**
   * create only stores the provider; no navigator is resolved until get() is called.
   */
  public static ExternalNavigationHandler_Factory create(Provider<ExternalNavigator> navigatorProvider) {
    return new ExternalNavigationHandler_Factory(navigatorProvider);
  }

  /**
   * Shares its single dependency with ExternalLinkHandler, so both handlers can drive the same
   * navigator.
   */
  public static ExternalNavigationHandler newInstance(ExternalNavigator external) {
    return new ExternalNavigationHandler(external);
  }
}
