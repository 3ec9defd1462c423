/*
 * Builds MedalStandingsEntityMapper objects from a provider of MedalStandingsTotalEntityMapper,
 * whose factory takes no dependencies, so the medal mapping chain is two levels deep. create()
 * wraps the provider, and get() resolves it before calling newInstance().
 */
package com.android.app.framework.api.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedalStandingsEntityMapper_Factory implements Factory<MedalStandingsEntityMapper> {
  private final Provider<MedalStandingsTotalEntityMapper> medalStandingsTotalEntityMapperProvider;

  public MedalStandingsEntityMapper_Factory(
      Provider<MedalStandingsTotalEntityMapper> medalStandingsTotalEntityMapperProvider) {
    this.medalStandingsTotalEntityMapperProvider = medalStandingsTotalEntityMapperProvider;
  }

  @Override
  public MedalStandingsEntityMapper get() {
    return newInstance(medalStandingsTotalEntityMapperProvider.get());
  }

  public static MedalStandingsEntityMapper_Factory create(
      Provider<MedalStandingsTotalEntityMapper> medalStandingsTotalEntityMapperProvider) {
    return new MedalStandingsEntityMapper_Factory(medalStandingsTotalEntityMapperProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold a totals mapper; get() also
   * goes through here.
   */
  public static MedalStandingsEntityMapper newInstance(
      MedalStandingsTotalEntityMapper medalStandingsTotalEntityMapper) {
    return new MedalStandingsEntityMapper(medalStandingsTotalEntityMapper);
  }
}
