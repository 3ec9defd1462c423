/*
 * Builds IntegrationEnvMapper objects for Dagger, each given an EndPointMapper. Because the
 * factory holds an EndPointMapper provider, create() returns a new factory on each call rather
 * than a shared one.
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
public final class IntegrationEnvMapperFactory implements Factory <IntegrationEnvMapper> {
    private final Provider <EndPointMapper> endPointMapperProvider;

    public IntegrationEnvMapperFactory(final Provider <EndPointMapper> endPointMapperProvider) {
        this.endPointMapperProvider = endPointMapperProvider;
    }

    public static IntegrationEnvMapperFactory create(final Provider <EndPointMapper> endPointMapperProvider) {
        return new IntegrationEnvMapperFactory(endPointMapperProvider);
    }

    public static IntegrationEnvMapper newInstance(final EndPointMapper endPointMapper) {
        return new IntegrationEnvMapper(endPointMapper);
    }

    /**
     * Asks the provider on every call, so whether mappers share one EndPointMapper depends on the
     * provider's binding.
     */
    @Override public IntegrationEnvMapper get() {
        return newInstance(endPointMapperProvider.get());
    }
}
