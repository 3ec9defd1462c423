package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements RemoteIconFromConfigViewModel.AssistedFactory by handing each call to
 * ResolverUseCaseFactory.
 */
@DaggerGenerated
public final class RemoteIconAssistedFactoryImpl implements RemoteIconFromConfigViewModel.AssistedFactory {
  private final ResolverUseCaseFactory delegate;

  RemoteIconAssistedFactoryImpl(ResolverUseCaseFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public RemoteIconFromConfigViewModel create(String resourceKey) {
    // The resource key is passed through as given, with no checks.
    return delegate.createFor(resourceKey);
  }

  /**
   * Wraps a single implementation instance, so every get on this provider returns the same factory
   * object.
   */
  public static Provider<RemoteIconFromConfigViewModel.AssistedFactory> createProvider(
      ResolverUseCaseFactory delegate) {
    return InstanceFactory.create(new RemoteIconAssistedFactoryImpl(delegate));
  }

  /**
   * Same as createProvider, but typed for Dagger's internal Provider.
   */
  public static dagger.internal.Provider<RemoteIconFromConfigViewModel.AssistedFactory> createLazy(
      ResolverUseCaseFactory delegate) {
    return InstanceFactory.create(new RemoteIconAssistedFactoryImpl(delegate));
  }
}
