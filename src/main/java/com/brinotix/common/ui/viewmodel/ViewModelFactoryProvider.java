/*
 * Implements VerticalVideosViewModel.Factory by forwarding each create call, with its
 * VerticalVideoCarouselSection, to VerticalVideosViewModel_Factory.createFor. The static methods
 * wrap a new adapter in an InstanceFactory, so a provider always returns that one adapter.
 * TrackerViewModelModule binds this factory type into the assisted view-model map.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.coreui.modelnew.sections.VerticalVideoCarouselSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViewModelFactoryProvider implements VerticalVideosViewModel.Factory {
  private final VerticalVideosViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside the package gets instances only through the static methods.
   */
  ViewModelFactoryProvider(VerticalVideosViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerticalVideosViewModel create(VerticalVideoCarouselSection section) {
    return delegateFactory.createFor(section);
  }

  public static Provider<VerticalVideosViewModel.Factory> create(
      VerticalVideosViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewModelFactoryProvider(delegateFactory));
  }

  /**
   * Same body as create; only the declared provider interface differs.
   */
  public static dagger.internal.Provider<VerticalVideosViewModel.Factory> createSimpleProvider(
      VerticalVideosViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewModelFactoryProvider(delegateFactory));
  }
}
