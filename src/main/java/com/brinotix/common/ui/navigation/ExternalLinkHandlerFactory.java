/*
 * Provides ExternalLinkHandler to the dependency graph. create() keeps an ExternalNavigator
 * provider, and get() resolves it and passes it to newInstance(), the single place that calls the
 * ExternalLinkHandler constructor.
 */
package com.brinotix.common.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each request builds a fresh ExternalLinkHandler around the navigator.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalLinkHandlerFactory implements Factory<ExternalLinkHandler> {
  private final Provider<ExternalNavigator> navigatorProvider;

  public ExternalLinkHandlerFactory(Provider<ExternalNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ExternalLinkHandler get() {
    // The navigator is resolved at call time, so its own scope decides whether handlers share one
    // instance.
    return newInstance(navigatorProvider.get());
  }

  public static ExternalLinkHandlerFactory create(Provider<ExternalNavigator> navigatorProvider) {
    return new ExternalLinkHandlerFactory(navigatorProvider);
  }

  /**
   * Static, so a caller already holding an ExternalNavigator can build a handler without creating
   * a factory.
   */
  public static ExternalLinkHandler newInstance(ExternalNavigator external) {
    return new ExternalLinkHandler(external);
  }
}
