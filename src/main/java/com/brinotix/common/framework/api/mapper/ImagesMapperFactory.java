/*
 * Produces ImagesMapper objects for Dagger. create() returns one shared, stateless factory, and
 * get() builds a new mapper with each call.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImagesMapperFactory implements Factory <ImagesMapper> {
    public static ImagesMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ImagesMapper newInstance() {
        return new ImagesMapper();
    }

    @Override public ImagesMapper get() {
        return newInstance();
    }

    /**
     * JVM class initialization builds INSTANCE once, the first time create() runs, with no
     * explicit locking.
     */
    private static final class SingletonHolder {
        private static final ImagesMapperFactory INSTANCE = new ImagesMapperFactory();

        static ImagesMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
