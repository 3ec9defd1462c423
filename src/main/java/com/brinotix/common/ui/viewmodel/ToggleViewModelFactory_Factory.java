/*
 * Adapts ScrollViewModel_Factory to the ScrollViewModel.ScrollViewModelFactory interface, the type
 * that ScrollViewModelModule binds into the assisted map. The static provider and create methods
 * each wrap one new adapter in an InstanceFactory.
 */
package com.brinotix.common.ui.viewmodel;

import javax.inject.Provider;

/**
 * Assisted factory that forwards flag and value unchanged to ScrollViewModel_Factory, which alone
 * decides how the ScrollViewModel is built.
 */
@dagger.internal.ScopeMetadata
public final class ToggleViewModelFactory_Factory implements ScrollViewModel.ScrollViewModelFactory {
  private final ScrollViewModel_Factory delegate;

  ToggleViewModelFactory_Factory(ScrollViewModel_Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public ScrollViewModel create(boolean flag, float value) {
    return delegate.createViewModel(flag, value);
  }

  public static Provider<ScrollViewModel.ScrollViewModelFactory> provider(
      ScrollViewModel_Factory delegate) {
    // Every get on the returned provider gives this same adapter, so all ScrollViewModels built
    // through it share one delegate.
    return dagger.internal.InstanceFactory.create(new ToggleViewModelFactory_Factory(delegate));
  }

  public static dagger.internal.Provider<ScrollViewModel.ScrollViewModelFactory> create(
      ScrollViewModel_Factory delegate) {
    return dagger.internal.InstanceFactory.create(new ToggleViewModelFactory_Factory(delegate));
  }
}
