/*
 * Turns three providers into IntegrationMapper objects: the constructor and create store the
 * providers, and get resolves them in order and passes the results to newInstance, which calls the
 * IntegrationMapper constructor. The factory itself holds no mutable state, so one instance can
 * serve any number of get calls.
 */
package com.brinotix.common.framework.api.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds an IntegrationMapper from three providers. It is unscoped, so each get() creates a new
 * mapper and asks each provider again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntegrationMapperFactory implements Factory <IntegrationMapper> {
    /**
     * All three dependencies are resolved lazily in get(), not at construction.
     */
    private final Provider <ItemMapper> itemMapperProvider;

    /**
     * Supplies the second constructor argument; like the other two providers it is only stored
     * until get runs.
     */
    private final Provider <IntegrationEnvMapper> integrationEnvMapperProvider;

    /**
     * The Gson instance comes from the graph; whether it is shared depends on its own binding.
     */
    private final Provider <Gson> gsonProvider;

    /**
     * Stores each provider as given; no provider is called and no null check is made, so a null
     * one fails only when get dereferences it.
     */
    public IntegrationMapperFactory(final Provider <ItemMapper> itemMapperProvider,
            final Provider <IntegrationEnvMapper> integrationEnvMapperProvider, final Provider <Gson> gsonProvider) {
        this.itemMapperProvider = itemMapperProvider;
        this.integrationEnvMapperProvider = integrationEnvMapperProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Same as the constructor; the arguments are passed through in place.
     */
    public static IntegrationMapperFactory create(final Provider <ItemMapper> itemMapperProvider,
            final Provider <IntegrationEnvMapper> integrationEnvMapperProvider, final Provider <Gson> gsonProvider) {
        return new IntegrationMapperFactory(itemMapperProvider, integrationEnvMapperProvider, gsonProvider);
    }

    /**
     * Argument order must match the IntegrationMapper constructor: item mapper, environment
     * mapper, then Gson.
     */
    public static IntegrationMapper newInstance(final ItemMapper itemMapper,
            final IntegrationEnvMapper integrationEnvMapper, final Gson gson) {
        return new IntegrationMapper(itemMapper, integrationEnvMapper, gson);
    }

    /**
     * The providers are called in parameter order; a failure in an earlier one stops the later
     * ones from being called.
     */
    @Override public IntegrationMapper get() {
        return newInstance(itemMapperProvider.get(), integrationEnvMapperProvider.get(), gsonProvider.get());
    }
}
