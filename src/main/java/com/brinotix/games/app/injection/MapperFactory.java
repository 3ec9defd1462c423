/*
 * Builds the RemoteConfigMapper3 from Gson: get() takes Gson from its provider and hands it to
 * provideResponseMapper on the shared AppModules.appModule, rejecting a null mapper.
 */
package com.brinotix.games.app.injection;

import com.google.gson.Gson;
import com.brinotix.common.framework.api.mapper.RemoteConfigMapper3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MapperFactory implements Factory<RemoteConfigMapper3> {
  private final Provider<Gson> gsonProvider;

  public MapperFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteConfigMapper3 get() {
    // The Gson provider is asked on every get(), and a new module call follows each time; nothing
    // is stored between calls.
    return provideResponseMapper(gsonProvider.get());
  }

  public static MapperFactory create(Provider<Gson> gsonProvider) {
    return new MapperFactory(gsonProvider);
  }

  public static RemoteConfigMapper3 provideResponseMapper(Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideResponseMapper(gson));
  }
}
