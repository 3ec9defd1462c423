/*
 * Creates RemoteIconFromConfigViewModel instances that pair a caller-supplied string key with a
 * GetConfigModelUseCase and a ResourceResolver. The constructor only stores the two providers.
 * createFor reads each provider on every call and hands all three values to newInstance, which is
 * the one place that calls the view-model constructor. create is a static way to wire the same
 * factory without calling the constructor.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.app.resolver.ResourceResolver;
import com.android.coreui.usecase.GetConfigModelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds RemoteIconFromConfigViewModel from a runtime resource key plus injected collaborators. It
 * does not implement Factory because it needs a caller-supplied argument.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteIconFromConfigViewModel_Factory {
  /**
   * Never read at construction, so a provider that throws fails only when createFor builds a view
   * model.
   */
  private final Provider<GetConfigModelUseCase> useCaseProvider;

  private final Provider<ResourceResolver> resolverProvider;

  public RemoteIconFromConfigViewModel_Factory(Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<ResourceResolver> resolverProvider) {
    this.useCaseProvider = useCaseProvider;
    this.resolverProvider = resolverProvider;
  }

  /**
   * Each call asks both providers again, so whether instances are shared follows their scoping,
   * not this class.
   */
  public RemoteIconFromConfigViewModel createFor(String resourceKey) {
    // The resourceKey is passed through unchecked. Null or empty handling is left to the view
    // model.
    return newInstance(resourceKey, useCaseProvider.get(), resolverProvider.get());
  }

  /**
   * Adds nothing to the constructor; two calls give two factories over the same providers.
   */
  public static RemoteIconFromConfigViewModel_Factory create(Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<ResourceResolver> resolverProvider) {
    return new RemoteIconFromConfigViewModel_Factory(useCaseProvider, resolverProvider);
  }

  /**
   * Argument order must match the RemoteIconFromConfigViewModel constructor: key, use case,
   * resolver.
   */
  public static RemoteIconFromConfigViewModel newInstance(String resourceKey,
      GetConfigModelUseCase useCase, ResourceResolver resolver) {
    return new RemoteIconFromConfigViewModel(resourceKey, useCase, resolver);
  }
}
