/*
 * Adapts KeepWatchingViewModel_Factory to KeepWatchingViewModel.AssistedFactory so that a view
 * model can be built from a runtime KeepWatchingSection. Both static methods wrap a fresh adapter
 * in a provider, and each create call goes through the one delegate the adapter holds.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.coreui.modelnew.sections.KeepWatchingSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements KeepWatchingViewModel.AssistedFactory by handing each call to
 * KeepWatchingViewModel_Factory, which adds the injected dependencies.
 */
@DaggerGenerated
public final class KeepWatchingAssistedFactoryImpl implements KeepWatchingViewModel.AssistedFactory {
  /**
   * This field is assigned only in the constructor, and every view model from this adapter is
   * produced by it.
   */
  private final KeepWatchingViewModel_Factory delegate;

  KeepWatchingAssistedFactoryImpl(KeepWatchingViewModel_Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public KeepWatchingViewModel create(KeepWatchingSection section) {
    // The section is handed to createViewModel unchanged, and its result is returned directly.
    return delegate.createViewModel(section);
  }

  /**
   * InstanceFactory.create returns a provider that yields this same adapter on each get.
   * createLazy differs only in typing the result as dagger.internal.Provider.
   */
  public static Provider<KeepWatchingViewModel.AssistedFactory> createProvider(
      KeepWatchingViewModel_Factory delegate) {
    return InstanceFactory.create(new KeepWatchingAssistedFactoryImpl(delegate));
  }

  public static dagger.internal.Provider<KeepWatchingViewModel.AssistedFactory> createLazy(
      KeepWatchingViewModel_Factory delegate) {
    return InstanceFactory.create(new KeepWatchingAssistedFactoryImpl(delegate));
  }
}
