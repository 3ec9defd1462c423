/*
 * Builds LiveEventsEntityMapper objects for a Dagger graph from a provider of
 * LiveEventsUnitEntityMapper. create() wraps the provider, and get() resolves it before handing
 * off to newInstance().
 */
package com.android.app.framework.api.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEventsEntityMapper_Factory implements Factory<LiveEventsEntityMapper> {
  private final Provider<LiveEventsUnitEntityMapper> liveEventsUnitEntityMapperProvider;

  public LiveEventsEntityMapper_Factory(
      Provider<LiveEventsUnitEntityMapper> liveEventsUnitEntityMapperProvider) {
    this.liveEventsUnitEntityMapperProvider = liveEventsUnitEntityMapperProvider;
  }

  @Override
  public LiveEventsEntityMapper get() {
    // The unit mapper is fetched on every call, not when the factory is built, and each call
    // returns a new LiveEventsEntityMapper.
    return newInstance(liveEventsUnitEntityMapperProvider.get());
  }

  public static LiveEventsEntityMapper_Factory create(
      Provider<LiveEventsUnitEntityMapper> liveEventsUnitEntityMapperProvider) {
    return new LiveEventsEntityMapper_Factory(liveEventsUnitEntityMapperProvider);
  }

  public static LiveEventsEntityMapper newInstance(
      LiveEventsUnitEntityMapper liveEventsUnitEntityMapper) {
    return new LiveEventsEntityMapper(liveEventsUnitEntityMapper);
  }
}
