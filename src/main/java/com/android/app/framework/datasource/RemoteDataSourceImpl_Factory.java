/*
 * Assembles RemoteDataSourceImpl from three providers: the TokyoApi plus the two top-level
 * mappers, LiveEventsEntityMapper and MedalStandingsEntityMapper, whose own factories pull in the
 * unit, participant and totals mappers beneath them. create() stores the providers, and get()
 * resolves all three on each call. Every data source it returns is new, while whether its
 * dependencies are shared is left to the providers.
 */
package com.android.app.framework.datasource;

import com.android.app.framework.api.TokyoApi;
import com.android.app.framework.api.mapper.LiveEventsEntityMapper;
import com.android.app.framework.api.mapper.MedalStandingsEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<TokyoApi> tokyoApiProvider;

  private final Provider<LiveEventsEntityMapper> liveEventsEntitymapperProvider;

  private final Provider<MedalStandingsEntityMapper> medalStandingsEntityMapperProvider;

  public RemoteDataSourceImpl_Factory(Provider<TokyoApi> tokyoApiProvider,
      Provider<LiveEventsEntityMapper> liveEventsEntitymapperProvider,
      Provider<MedalStandingsEntityMapper> medalStandingsEntityMapperProvider) {
    this.tokyoApiProvider = tokyoApiProvider;
    this.liveEventsEntitymapperProvider = liveEventsEntitymapperProvider;
    this.medalStandingsEntityMapperProvider = medalStandingsEntityMapperProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // Java evaluates arguments left to right, so the API is obtained first, then the live-events
    // mapper, then the medal mapper; an exception from one provider stops the later ones from
    // being called.
    return newInstance(tokyoApiProvider.get(), liveEventsEntitymapperProvider.get(), medalStandingsEntityMapperProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(Provider<TokyoApi> tokyoApiProvider,
      Provider<LiveEventsEntityMapper> liveEventsEntitymapperProvider,
      Provider<MedalStandingsEntityMapper> medalStandingsEntityMapperProvider) {
    return new RemoteDataSourceImpl_Factory(tokyoApiProvider, liveEventsEntitymapperProvider, medalStandingsEntityMapperProvider);
  }

  public static RemoteDataSourceImpl newInstance(TokyoApi tokyoApi,
      LiveEventsEntityMapper liveEventsEntitymapper,
      MedalStandingsEntityMapper medalStandingsEntityMapper) {
    return new RemoteDataSourceImpl(tokyoApi, liveEventsEntitymapper, medalStandingsEntityMapper);
  }
}
