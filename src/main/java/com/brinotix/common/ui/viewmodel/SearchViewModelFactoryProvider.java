/*
 * Implements the SectionLogosViewModel assisted factory by forwarding every create call to
 * SectionLogosViewModel_Factory.createFor. The static methods wrap a new adapter in an
 * InstanceFactory, so a provider always returns that one adapter.
 * DetailViewModelModule.BindsModule binds this factory type into the assisted view-model map.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.coreui.modelnew.sections.MRHSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the assisted factory to SectionLogosViewModel_Factory, passing the MRHSection through
 * unchanged.
 */
@DaggerGenerated
public final class SearchViewModelFactoryProvider implements SectionLogosViewModel.SectionLogosViewModelFactory {
  private final SectionLogosViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside the package gets instances only through the static methods
   * below.
   */
  SearchViewModelFactoryProvider(SectionLogosViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SectionLogosViewModel create(MRHSection section) {
    // The result comes from the delegate; this adapter holds no state of its own.
    return delegateFactory.createFor(section);
  }

  public static Provider<SectionLogosViewModel.SectionLogosViewModelFactory> create(
      SectionLogosViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModelFactoryProvider(delegateFactory));
  }

  /**
   * Same body as create; only the declared provider interface differs, for callers that need
   * Dagger's own Provider type.
   */
  public static dagger.internal.Provider<SectionLogosViewModel.SectionLogosViewModelFactory> createSimpleProvider(
      SectionLogosViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModelFactoryProvider(delegateFactory));
  }
}
