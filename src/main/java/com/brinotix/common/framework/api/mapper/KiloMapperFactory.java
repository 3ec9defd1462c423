package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new FavouritesFlowMapper and nothing is cached. The holder class is loaded
 * only on the first getInstance call, and the JVM makes that one-time setup thread-safe for every
 * caller.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class KiloMapperFactory implements dagger.internal.Factory<FavouritesFlowMapper> {
    public static KiloMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static FavouritesFlowMapper newInstance() {
        return new FavouritesFlowMapper();
    }

    @Override
    public FavouritesFlowMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final KiloMapperFactory INSTANCE = new KiloMapperFactory();

        static KiloMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
