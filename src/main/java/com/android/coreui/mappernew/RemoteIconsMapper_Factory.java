/*
 * Supplies RemoteIconsMapper objects that each receive a Gson taken from the held provider. create
 * and the constructor only store that provider. get resolves it and hands the Gson to newInstance,
 * which invokes the mapper's constructor.
 */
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
public final class RemoteIconsMapper_Factory implements Factory<RemoteIconsMapper> {

    private final Provider<Gson> gsonProvider;

    public RemoteIconsMapper_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static RemoteIconsMapper_Factory create(Provider<Gson> gsonProvider) {
        return new RemoteIconsMapper_Factory(gsonProvider);
    }

    /**
     * This bypasses the provider for callers that already hold a Gson, and nothing is checked or
     * cached.
     */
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
