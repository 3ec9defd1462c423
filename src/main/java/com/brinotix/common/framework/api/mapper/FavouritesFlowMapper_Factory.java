/*
 * Supplies FavouritesFlowMapper objects through a single shared factory that takes no
 * dependencies.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new FavouritesFlowMapper and nothing is cached. The holder class is loaded
 * only on the first getInstance call, and the JVM makes that one-time setup thread-safe for every
 * caller.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class FavouritesFlowMapper_Factory implements dagger.internal.Factory<FavouritesFlowMapper> {
    /**
     * Repeated calls return the identical factory object held by SingletonHolder.
     */
    public static FavouritesFlowMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * get delegates here, so changing how a FavouritesFlowMapper is built needs editing only this
     * line.
     */
    public static FavouritesFlowMapper newInstance() {
        return new FavouritesFlowMapper();
    }

    @Override
    public FavouritesFlowMapper get() {
        return newInstance();
    }

    /**
     * Holds the only factory instance this class itself creates.
     */
    private static final class SingletonHolder {
        private static final FavouritesFlowMapper_Factory INSTANCE = new FavouritesFlowMapper_Factory();

        static FavouritesFlowMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
