/*
 * Supplies AdvSizesMapper objects for Dagger. create() returns one shared factory, and get()
 * delegates to newInstance(), which builds a new mapper with the no-argument constructor on every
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
public final class AdvSizesMapperFactory implements Factory <AdvSizesMapper> {
    public static AdvSizesMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static AdvSizesMapper newInstance() {
        return new AdvSizesMapper();
    }

    @Override public AdvSizesMapper get() {
        return newInstance();
    }

    /**
     * The nested holder defers building INSTANCE until create() first runs, and the JVM
     * initializes it once.
     */
    private static final class SingletonHolder {
        private static final AdvSizesMapperFactory INSTANCE = new AdvSizesMapperFactory();

        static AdvSizesMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
