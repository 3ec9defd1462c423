/*
 * Implements the assisted EventsViewModelFactory: create passes the caller's LinkModel to
 * EventsDistributiveViewModelBuilder, which fetches the other dependencies from its providers. The
 * static helpers wrap a new factory in an InstanceFactory, typed either as javax.inject.Provider
 * or as Dagger's internal Provider, so every get() on it returns that same factory.
 */
package com.brinotix.common.ui.view.eventsdistributive;

import com.android.coreui.model.LinkModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventsDistributiveFactoryImpl implements EventsViewModel.EventsViewModelFactory {
  private final EventsDistributiveViewModelBuilder builder;

  EventsDistributiveFactoryImpl(EventsDistributiveViewModelBuilder builder) {
    this.builder = builder;
  }

  @Override
  public EventsViewModel create(LinkModel linkModel) {
    return builder.build(linkModel);
  }

  public static Provider<EventsViewModel.EventsViewModelFactory> providerOf(
      EventsDistributiveViewModelBuilder builder) {
    return InstanceFactory.create(new EventsDistributiveFactoryImpl(builder));
  }

  public static dagger.internal.Provider<EventsViewModel.EventsViewModelFactory> daggerProviderOf(
      EventsDistributiveViewModelBuilder builder) {
    return InstanceFactory.create(new EventsDistributiveFactoryImpl(builder));
  }
}
