/*
 * Adapts RemoteIconFromConfigViewModel_Factory to the AssistedFactory interface so that a view
 * model can be built from a runtime resource key string. Both static methods wrap a fresh adapter
 * in a provider, and every create call goes through the adapter's single delegate.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements RemoteIconFromConfigViewModel.AssistedFactory by handing each call to
 * RemoteIconFromConfigViewModel_Factory.
 */
@DaggerGenerated
public final class RemoteIconAssistedFactoryImpl implements RemoteIconFromConfigViewModel.AssistedFactory {
  /**
   * This field is assigned once in the constructor and produces every view model this adapter
   * returns.
   */
  private final RemoteIconFromConfigViewModel_Factory delegate;

  RemoteIconAssistedFactoryImpl(RemoteIconFromConfigViewModel_Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public RemoteIconFromConfigViewModel create(String resourceKey) {
    // The resourceKey string reaches createFor unchanged, and the result of createFor is returned
    // directly.
    return delegate.createFor(resourceKey);
  }

  /**
   * InstanceFactory.create returns a provider whose get always yields this same adapter.
   * createLazy is identical apart from returning dagger.internal.Provider.
   */
  public static Provider<RemoteIconFromConfigViewModel.AssistedFactory> createProvider(
      RemoteIconFromConfigViewModel_Factory delegate) {
    return InstanceFactory.create(new RemoteIconAssistedFactoryImpl(delegate));
  }

  public static dagger.internal.Provider<RemoteIconFromConfigViewModel.AssistedFactory> createLazy(
      RemoteIconFromConfigViewModel_Factory delegate) {
    return InstanceFactory.create(new RemoteIconAssistedFactoryImpl(delegate));
  }
}
