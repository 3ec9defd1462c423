/*
 * Dagger factory that turns a Provider of CountryConsentsMapper into CountryConfigurationMapper
 * instances. get() fetches the consents mapper and passes it to newInstance, the single place
 * where the mapper is constructed.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a CountryConfigurationMapper from an injected CountryConsentsMapper. It is unscoped, so
 * each get() yields a fresh mapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CountryConfigurationMapperFactory implements Factory <CountryConfigurationMapper> {
    /**
     * Resolved lazily: the consents mapper is not requested until get() runs.
     */
    private final Provider <CountryConsentsMapper> countryConsentsMapperProvider;

    /**
     * Takes the provider as given. A null provider is not checked here and surfaces as a
     * NullPointerException only when get() runs.
     */
    public CountryConfigurationMapperFactory(final Provider <CountryConsentsMapper> countryConsentsMapperProvider) {
        this.countryConsentsMapperProvider = countryConsentsMapperProvider;
    }

    /**
     * Static form of the constructor, with the same behaviour.
     */
    public static CountryConfigurationMapperFactory create(final Provider <CountryConsentsMapper> countryConsentsMapperProvider) {
        return new CountryConfigurationMapperFactory(countryConsentsMapperProvider);
    }

    /**
     * Direct construction path that skips the Provider, for callers that already hold the
     * dependency.
     */
    public static CountryConfigurationMapper newInstance(final CountryConsentsMapper countryConsentsMapper) {
        return new CountryConfigurationMapper(countryConsentsMapper);
    }

    /**
     * Asks the provider on every call, so the dependency may be new or shared depending on its own
     * binding.
     */
    @Override public CountryConfigurationMapper get() {
        return newInstance(countryConsentsMapperProvider.get());
    }
}
