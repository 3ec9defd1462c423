/*
 * Builds DeeplinkConfigurationMapper objects for Dagger, each wrapping a LinkMapper. The factory
 * stores a LinkMapper provider, so create() makes a new factory on each call instead of sharing
 * one.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeeplinkConfigurationMapperFactory implements Factory <DeeplinkConfigurationMapper> {
    private final Provider <LinkMapper> linkMapperProvider;

    public DeeplinkConfigurationMapperFactory(final Provider <LinkMapper> linkMapperProvider) {
        this.linkMapperProvider = linkMapperProvider;
    }

    public static DeeplinkConfigurationMapperFactory create(final Provider <LinkMapper> linkMapperProvider) {
        return new DeeplinkConfigurationMapperFactory(linkMapperProvider);
    }

    public static DeeplinkConfigurationMapper newInstance(final LinkMapper linkMapper) {
        return new DeeplinkConfigurationMapper(linkMapper);
    }

    /**
     * The provider is queried on every get(), so whether mappers share a LinkMapper depends on how
     * that provider is bound.
     */
    @Override public DeeplinkConfigurationMapper get() {
        return newInstance(linkMapperProvider.get());
    }
}
