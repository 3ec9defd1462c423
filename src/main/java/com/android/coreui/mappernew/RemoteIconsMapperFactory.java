package com.android.coreui.mappernew;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory; a new mapper for every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteIconsMapperFactory implements Factory<RemoteIconsMapper> {

    private final Provider<Gson> gsonProvider;

    public RemoteIconsMapperFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static RemoteIconsMapperFactory create(Provider<Gson> gsonProvider) {
        return new RemoteIconsMapperFactory(gsonProvider);
    }

    public static RemoteIconsMapper newInstance(Gson gson) {
        return new RemoteIconsMapper(gson);
    }

    /**
     * Gson is fetched per call; whether it is shared depends on its own binding.
     */
    @Override
    public RemoteIconsMapper get() {
        return newInstance(gsonProvider.get());
    }
}
