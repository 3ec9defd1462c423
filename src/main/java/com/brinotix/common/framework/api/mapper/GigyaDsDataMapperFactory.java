/*
 * Creates GigyaDsDataMapper objects for Dagger through the Factory interface. The factory holds no
 * state, so create() returns a single shared instance, and get() yields a new mapper on every
 * call.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GigyaDsDataMapperFactory implements Factory <GigyaDsDataMapper> {
    public static GigyaDsDataMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static GigyaDsDataMapper newInstance() {
        return new GigyaDsDataMapper();
    }

    /**
     * Delegates to newInstance() so that both paths build mappers the same way.
     */
    @Override public GigyaDsDataMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final GigyaDsDataMapperFactory INSTANCE = new GigyaDsDataMapperFactory();

        static GigyaDsDataMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
