package com.brinotix.common.ui.viewmodel;

import com.android.coreui.modelnew.sections.VerticalVideoWscSection;

import javax.inject.Provider;

/**
 * Assisted factory that forwards each call to the injected delegate, so every created view model
 * comes from VerticalVideosMomentsViewModel_Factory and never from this class directly.
 */
@dagger.internal.ScopeMetadata
public final class SectionsViewModelFactory_Factory implements VerticalVideosMomentsViewModel.Factory {
  private final VerticalVideosMomentsViewModel_Factory delegate;

  SectionsViewModelFactory_Factory(VerticalVideosMomentsViewModel_Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public VerticalVideosMomentsViewModel create(VerticalVideoWscSection section) {
    return delegate.createViewModel(section);
  }

  /**
   * Both provider and create wrap the same single instance, so each call yields a new factory
   * bound to the given delegate.
   */
  public static Provider<VerticalVideosMomentsViewModel.Factory> provider(
      VerticalVideosMomentsViewModel_Factory delegate) {
    return dagger.internal.InstanceFactory.create(new SectionsViewModelFactory_Factory(delegate));
  }

  public static dagger.internal.Provider<VerticalVideosMomentsViewModel.Factory> create(
      VerticalVideosMomentsViewModel_Factory delegate) {
    return dagger.internal.InstanceFactory.create(new SectionsViewModelFactory_Factory(delegate));
  }
}
