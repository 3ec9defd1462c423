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
public final class NavigationFactory implements Factory<ExternalNavigationHandler> {
  private final Provider<ExternalNavigator> navigatorProvider;

  public NavigationFactory(Provider<ExternalNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ExternalNavigationHandler get() {
    return newInstance(navigatorProvider.get());
  }

  public static NavigationFactory create(Provider<ExternalNavigator> navigatorProvider) {
    return new NavigationFactory(navigatorProvider);
  }

  /**
   * Shares its single dependency with ExternalLinkHandler, so both handlers can drive the same
   * navigator.
   */
  public static ExternalNavigationHandler newInstance(ExternalNavigator external) {
    return new ExternalNavigationHandler(external);
  }
}
