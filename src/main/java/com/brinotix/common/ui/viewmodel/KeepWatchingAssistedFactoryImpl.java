package com.brinotix.common.ui.viewmodel;

import com.android.coreui.modelnew.sections.KeepWatchingContainerSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements KeepWatchingViewModel.AssistedFactory by handing each call to
 * KeepWatchingViewModelFactory, which adds the injected dependencies.
 */
@DaggerGenerated
public final class KeepWatchingAssistedFactoryImpl implements KeepWatchingViewModel.AssistedFactory {
  private final KeepWatchingViewModelFactory delegate;

  KeepWatchingAssistedFactoryImpl(KeepWatchingViewModelFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public KeepWatchingViewModel create(KeepWatchingContainerSection section) {
    // The section is supplied at runtime per call and is passed on to the delegate unchanged.
    return delegate.createFor(section);
  }

  /**
   * Wraps a single implementation instance, so every get on this provider returns the same factory
   * object.
   */
  public static Provider<KeepWatchingViewModel.AssistedFactory> createProvider(
      KeepWatchingViewModelFactory delegate) {
    return InstanceFactory.create(new KeepWatchingAssistedFactoryImpl(delegate));
  }

  /**
   * Same as createProvider, but typed for Dagger's internal Provider.
   */
  public static dagger.internal.Provider<KeepWatchingViewModel.AssistedFactory> createLazy(
      KeepWatchingViewModelFactory delegate) {
    return InstanceFactory.create(new KeepWatchingAssistedFactoryImpl(delegate));
  }
}
