/*
 * Supplies ForegroundRepositoryImpl to Dagger, with no dependencies. create returns the one shared
 * factory held by InstanceHolder rather than a new one. get delegates to newInstance, which runs
 * the no-argument constructor.
 */
package com.android.app.repository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope here is only metadata; get() itself still makes a new instance each call, so
 * caching is left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ForegroundRepositoryImplFactory implements Factory<ForegroundRepositoryImpl> {

    @Override
    public ForegroundRepositoryImpl get() {
        return newInstance();
    }

    public static ForegroundRepositoryImplFactory create() {
        return InstanceHolder.create();
    }

    /**
     * Direct construction path that needs no factory; every call returns a distinct object.
     */
    public static ForegroundRepositoryImpl newInstance() {
        return new ForegroundRepositoryImpl();
    }

    /**
     * Holder idiom: the shared factory is created lazily on first create() and the JVM's class
     * init makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final ForegroundRepositoryImplFactory INSTANCE = new ForegroundRepositoryImplFactory();

        static ForegroundRepositoryImplFactory create() {
            return INSTANCE;
        }
    }
}
