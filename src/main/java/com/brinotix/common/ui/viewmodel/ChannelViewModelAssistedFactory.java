/*
 * Adapts the generated VerticalVideoViewModel_Factory to the VerticalVideoViewModelFactory
 * interface, so callers can build a VerticalVideoViewModel from a menu id and a video id known
 * only at runtime. Both static methods wrap one new adapter in an InstanceFactory, so each get()
 * on the returned provider hands back that same adapter.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements VerticalVideoViewModel.VerticalVideoViewModelFactory by handing each call to VerticalVideoViewModel_Factory.
 */
@DaggerGenerated
public final class ChannelViewModelAssistedFactory implements VerticalVideoViewModel.VerticalVideoViewModelFactory {
  private final VerticalVideoViewModel_Factory viewModelFactory;

  ChannelViewModelAssistedFactory(VerticalVideoViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public VerticalVideoViewModel create(String menuId, String videoId) {
    // Passes both ids through in the same order and unchecked, so null handling is left to
    // createViewModel.
    return viewModelFactory.createViewModel(menuId, videoId);
  }

  public static Provider<VerticalVideoViewModel.VerticalVideoViewModelFactory> createProvider(
      VerticalVideoViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new ChannelViewModelAssistedFactory(viewModelFactory));
  }

  /**
   * Builds the same adapter as createProvider but returns it as Dagger's internal Provider type,
   * for callers that need that type.
   */
  public static dagger.internal.Provider<VerticalVideoViewModel.VerticalVideoViewModelFactory> createDelegate(
      VerticalVideoViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new ChannelViewModelAssistedFactory(viewModelFactory));
  }
}
