/*
 * Supplies GigyaErrorMapper objects to Dagger. create() returns a stateless factory from a lazily
 * loaded holder, and get() constructs a separate mapper each time it is called.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GigyaErrorMapperFactory implements Factory <GigyaErrorMapper> {
    public static GigyaErrorMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    /**
     * Public so that a mapper can be built without going through the factory.
     */
    public static GigyaErrorMapper newInstance() {
        return new GigyaErrorMapper();
    }

    @Override public GigyaErrorMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final GigyaErrorMapperFactory INSTANCE = new GigyaErrorMapperFactory();

        static GigyaErrorMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
