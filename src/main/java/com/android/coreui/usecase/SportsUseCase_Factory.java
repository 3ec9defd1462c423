/*
 * Creates SportsUseCase objects from a LinkFeedUseCase provider, a GetConfigModelUseCase provider
 * and a SportMapper provider. The three providers are captured once. Each get() asks them for
 * values in that order and passes the results to newInstance, which calls the SportsUseCase
 * constructor. Nothing is cached, so every get() goes back to all three providers.
 */
package com.android.coreui.usecase;

import com.android.coreui.mapper.SportMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for SportsUseCase. Each get() also pulls a new LinkFeedUseCase through its
 * provider, so building one sports use case builds its feed chain.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportsUseCase_Factory implements Factory<SportsUseCase> {
  private final Provider<LinkFeedUseCase> getFeedModelProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * Resolved last in get(). If the feed or config provider throws, the mapper is never requested
   * for that call.
   */
  private final Provider<SportMapper> sportMapperProvider;

  public SportsUseCase_Factory(Provider<LinkFeedUseCase> getFeedModelProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider, Provider<SportMapper> sportMapperProvider) {
    this.getFeedModelProvider = getFeedModelProvider;
    this.getConfigModelProvider = getConfigModelProvider;
    this.sportMapperProvider = sportMapperProvider;
  }

  @Override
  public SportsUseCase get() {
    // Resolves the feed use case, then config, then mapper, mirroring the SportsUseCase
    // constructor.
    return newInstance(getFeedModelProvider.get(), getConfigModelProvider.get(), sportMapperProvider.get());
  }

  /**
   * Same parameter order as the constructor; none of the providers is called.
   */
  public static SportsUseCase_Factory create(Provider<LinkFeedUseCase> getFeedModelProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider, Provider<SportMapper> sportMapperProvider) {
    return new SportsUseCase_Factory(getFeedModelProvider, getConfigModelProvider, sportMapperProvider);
  }

  /**
   * Direct construction without providers, for callers that already own the three dependencies.
   */
  public static SportsUseCase newInstance(LinkFeedUseCase getFeedModel,
      GetConfigModelUseCase getConfigModel, SportMapper sportMapper) {
    return new SportsUseCase(getFeedModel, getConfigModel, sportMapper);
  }
}
