/*
 * Dagger factory for the CacheInterceptor, which takes no constructor arguments. create hands out
 * one shared factory, while get and newInstance construct the interceptor.
 */
package com.brinotix.common.framework.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CacheInterceptor. The Singleton scope applies to the binding; this factory
 * itself builds a new instance on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CacheInterceptorFactory implements Factory <CacheInterceptor> {

    /**
     * Returns the one shared factory instance held by SingletonHolder.
     */
    public static CacheInterceptorFactory create() {
        return SingletonHolder.getInstance();
    }

    /**
     * There are no dependencies to inject, so direct construction needs no arguments; get() goes
     * through here.
     */
    public static CacheInterceptor newInstance() {
        return new CacheInterceptor();
    }

    /**
     * A new CacheInterceptor on each call; any reuse must come from the component's scoping.
     */
    @Override
    public CacheInterceptor get() {
        return newInstance();
    }

    /**
     * Holder idiom: INSTANCE is created lazily and thread-safely when the class is first loaded.
     */
    private static final class SingletonHolder {
        private static final CacheInterceptorFactory INSTANCE = new CacheInterceptorFactory();

        static CacheInterceptorFactory getInstance() {
            return INSTANCE;
        }
    }
}
