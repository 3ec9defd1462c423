/*
 * Dagger factory that turns a ModuleSectionsMapper provider into FeedMapper instances. The
 * constructor and create only store the provider, newInstance does the construction, and get links
 * them.
 */
package com.android.coreui.mapper;

import com.android.coreui.mappernew.ModuleSectionsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory; each get() builds a fresh mapper around the provided section mapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedMapper_Factory implements Factory<FeedMapper> {

  /**
   * Not resolved at construction; the first lookup happens on the first get().
   */
  private final Provider<ModuleSectionsMapper> mapperProvider;

  public FeedMapper_Factory(Provider<ModuleSectionsMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static FeedMapper_Factory create(Provider<ModuleSectionsMapper> mapperProvider) {
    return new FeedMapper_Factory(mapperProvider);
  }

  /**
   * Builds directly from a mapper already at hand, bypassing the provider.
   */
  public static FeedMapper newInstance(ModuleSectionsMapper moduleSectionsMapper) {
    return new FeedMapper(moduleSectionsMapper);
  }

  /**
   * The provider is queried on every call, so the dependency's own scope decides whether it is
   * shared.
   */
  @Override
  public FeedMapper get() {
    return newInstance(mapperProvider.get());
  }
}
