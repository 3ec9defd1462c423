/*
 * Supplies EndPointMapper objects for Dagger; this is the same type that
 * IntegrationEnvMapperFactory requests through its provider. create() returns one shared factory,
 * and get() builds a new mapper per call.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EndPointMapperFactory implements Factory <EndPointMapper> {
    public static EndPointMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static EndPointMapper newInstance() {
        return new EndPointMapper();
    }

    @Override public EndPointMapper get() {
        return newInstance();
    }

    /**
     * The holder creates the single factory lazily, on first access.
     */
    private static final class SingletonHolder {
        private static final EndPointMapperFactory INSTANCE = new EndPointMapperFactory();

        static EndPointMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
