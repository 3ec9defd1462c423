/*
 * Supplies ImageResponseMapper objects to the dependency graph; its shared factory is reached
 * through create, where the underscore-named factories here use getInstance.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory with no dependencies. It is shared through SingletonHolder, but each get() returns a new
 * ImageResponseMapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageResponseMapperFactory implements Factory <ImageResponseMapper> {
    /**
     * Always returns the same factory object.
     */
    public static ImageResponseMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    /**
     * Static construction path that get delegates to, so a mapper can also be built without
     * touching the factory.
     */
    public static ImageResponseMapper newInstance() {
        return new ImageResponseMapper();
    }

    @Override public ImageResponseMapper get() {
        return newInstance();
    }

    /**
     * Lazy, thread-safe holder created by class loading.
     */
    private static final class SingletonHolder {
        /**
         * Built once when SingletonHolder is first loaded, which happens on the first create call.
         */
        private static final ImageResponseMapperFactory INSTANCE = new ImageResponseMapperFactory();

        static ImageResponseMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
