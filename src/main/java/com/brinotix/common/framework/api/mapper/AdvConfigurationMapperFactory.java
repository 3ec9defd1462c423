/*
 * Dagger factory that turns a Provider of AdvSizesMapper into AdvConfigurationMapper instances.
 * get() fetches the sizes mapper and passes it to newInstance, the single place where the mapper
 * is constructed.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds an AdvConfigurationMapper around an AdvSizesMapper. It is unscoped, so each get() gives a
 * new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdvConfigurationMapperFactory implements Factory <AdvConfigurationMapper> {
    /**
     * Kept as a Provider so resolution is deferred until get().
     */
    private final Provider <AdvSizesMapper> advSizesMapperProvider;

    /**
     * Only stores the provider, so building the factory never builds an AdvSizesMapper.
     */
    public AdvConfigurationMapperFactory(final Provider <AdvSizesMapper> advSizesMapperProvider) {
        this.advSizesMapperProvider = advSizesMapperProvider;
    }

    /**
     * Same as the constructor; the provider is not called here either.
     */
    public static AdvConfigurationMapperFactory create(final Provider <AdvSizesMapper> advSizesMapperProvider) {
        return new AdvConfigurationMapperFactory(advSizesMapperProvider);
    }

    /**
     * Direct construction for callers that already have an AdvSizesMapper.
     */
    public static AdvConfigurationMapper newInstance(final AdvSizesMapper advSizesMapper) {
        return new AdvConfigurationMapper(advSizesMapper);
    }

    /**
     * A fresh AdvSizesMapper lookup happens for every result.
     */
    @Override public AdvConfigurationMapper get() {
        return newInstance(advSizesMapperProvider.get());
    }
}
