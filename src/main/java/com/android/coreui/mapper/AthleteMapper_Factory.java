/*
 * Dagger factory that builds an AthleteMapper from a Gson reached through a provider. create wraps
 * a provider, newInstance builds directly from a Gson, and get joins the two.
 */
package com.android.coreui.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: every get() builds a fresh mapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AthleteMapper_Factory implements Factory<AthleteMapper> {

    /**
     * Stored unresolved, so nothing is fetched when the factory is built.
     */
    private final Provider<Gson> gsonProvider;

    public AthleteMapper_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static AthleteMapper_Factory create(Provider<Gson> gsonProvider) {
        return new AthleteMapper_Factory(gsonProvider);
    }

    /**
     * Skips the provider entirely, for callers that already hold a Gson.
     */
    public static AthleteMapper newInstance(Gson gson) {
        return new AthleteMapper(gson);
    }

    /**
     * The Gson is fetched from the provider on each call, not cached.
     */
    @Override
    public AthleteMapper get() {
        return newInstance(gsonProvider.get());
    }
}
