/*
 * This Dagger factory builds a new CountriesMapper on every get() call, from the Gson that the
 * injected provider returns at that moment. Nothing is cached here, so two calls give two mappers.
 */
package com.android.coreui.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CountriesMapperFactory implements Factory<CountriesMapper> {

  private final Provider<Gson> gsonProvider;

  public CountriesMapperFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static CountriesMapperFactory create(Provider<Gson> gsonProvider) {
    return new CountriesMapperFactory(gsonProvider);
  }

  /**
   * This static path takes a Gson that is already in hand and bypasses the provider. get() relies
   * on it, so both routes build the mapper the same way.
   */
  public static CountriesMapper newInstance(Gson gson) {
    return new CountriesMapper(gson);
  }

  @Override
  public CountriesMapper get() {
    return newInstance(gsonProvider.get());
  }
}
