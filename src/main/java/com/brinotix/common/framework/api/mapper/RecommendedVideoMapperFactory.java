/*
 * Produces RecommendedVideoMapper objects through Dagger's Factory interface. With no dependencies
 * to hold, a single factory is stored in a nested holder and handed out by create(), and each
 * get() constructs a new mapper.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendedVideoMapperFactory implements Factory <RecommendedVideoMapper> {
    public static RecommendedVideoMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static RecommendedVideoMapper newInstance() {
        return new RecommendedVideoMapper();
    }

    @Override public RecommendedVideoMapper get() {
        return newInstance();
    }

    /**
     * The holder is initialized once, when create() first touches it.
     */
    private static final class SingletonHolder {
        private static final RecommendedVideoMapperFactory INSTANCE =
                new RecommendedVideoMapperFactory();

        static RecommendedVideoMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
