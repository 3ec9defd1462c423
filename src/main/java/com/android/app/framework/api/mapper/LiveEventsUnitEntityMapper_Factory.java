/*
 * Builds LiveEventsUnitEntityMapper objects from a provider of LiveEventsParticipantEntityMapper,
 * the middle link between LiveEventsEntityMapper_Factory and the participant mapper factory, which
 * needs no dependencies. create() stores the provider, and get() resolves it and passes the result
 * to newInstance().
 */
package com.android.app.framework.api.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEventsUnitEntityMapper_Factory implements Factory<LiveEventsUnitEntityMapper> {
  private final Provider<LiveEventsParticipantEntityMapper> liveEventsParticipantEntityMapperProvider;

  public LiveEventsUnitEntityMapper_Factory(
      Provider<LiveEventsParticipantEntityMapper> liveEventsParticipantEntityMapperProvider) {
    this.liveEventsParticipantEntityMapperProvider = liveEventsParticipantEntityMapperProvider;
  }

  @Override
  public LiveEventsUnitEntityMapper get() {
    // The provider is resolved on each call, so whether the participant mapper is shared depends
    // on that provider, while the returned unit mapper is always new.
    return newInstance(liveEventsParticipantEntityMapperProvider.get());
  }

  public static LiveEventsUnitEntityMapper_Factory create(
      Provider<LiveEventsParticipantEntityMapper> liveEventsParticipantEntityMapperProvider) {
    return new LiveEventsUnitEntityMapper_Factory(liveEventsParticipantEntityMapperProvider);
  }

  public static LiveEventsUnitEntityMapper newInstance(
      LiveEventsParticipantEntityMapper liveEventsParticipantEntityMapper) {
    return new LiveEventsUnitEntityMapper(liveEventsParticipantEntityMapper);
  }
}
