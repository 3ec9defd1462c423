/*
 * Builds AthleteItemMapper objects from a LinkModelMapper provider and a Gson provider. create
 * wraps the two providers in a factory, and get resolves both and hands them to newInstance.
 * newInstance is the only place that calls the mapper constructor, so a change to that
 * constructor's parameters has to be mirrored here.
 */
package com.android.coreui.mappernew;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Supplies AthleteItemMapper from two providers. Each get() builds a new mapper instead of caching
 * one.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AthleteItemMapper_Factory implements dagger.internal.Factory<AthleteItemMapper> {
    /**
     * Source of the LinkModelMapper passed first to the mapper constructor; it is read on every
     * get() and never cached.
     */
    private final Provider<LinkModelMapper> mapperProvider;
    private final Provider<Gson> gsonProvider;


    public AthleteItemMapper_Factory(Provider<LinkModelMapper> mapperProvider, Provider<Gson> gsonProvider) {
        this.mapperProvider = mapperProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static entry point that just wraps the two providers. Nothing is resolved until get() is
     * called.
     */
    public static AthleteItemMapper_Factory create(Provider<LinkModelMapper> mapperProvider, Provider<Gson> gsonProvider) {
        return new AthleteItemMapper_Factory(mapperProvider, gsonProvider);
    }

    /**
     * The mapper is passed before Gson, matching the constructor, and the types differ, so
     * swapping them would not compile.
     */
    public static AthleteItemMapper newInstance(LinkModelMapper mapper, Gson gson) {
        return new AthleteItemMapper(mapper, gson);
    }

    @Override
    public AthleteItemMapper get() {
        // Each provider is queried on every call, so scoping, if any, comes from those providers
        // and not from this factory.
        return newInstance(mapperProvider.get(), gsonProvider.get());
    }
}
