/*
 * Produces ModelTypeListMapper instances from one Gson dependency: the provider is stored at
 * construction, resolved in get(), and passed to newInstance(), which calls the constructor.
 */
package com.android.coreui.mappernew;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory; a new mapper per get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModelTypeListMapper_Factory implements Factory<ModelTypeListMapper> {

  private final Provider<Gson> gsonProvider;

  public ModelTypeListMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static ModelTypeListMapper_Factory create(Provider<Gson> gsonProvider) {
    return new ModelTypeListMapper_Factory(gsonProvider);
  }

  /**
   * Skips the provider, because the caller supplies the Gson directly, for instance when building
   * the mapper by hand.
   */
  public static ModelTypeListMapper newInstance(Gson gson) {
    return new ModelTypeListMapper(gson);
  }

  /**
   * Gson is taken from the provider on every call.
   */
  @Override
  public ModelTypeListMapper get() {
    return newInstance(gsonProvider.get());
  }
}
