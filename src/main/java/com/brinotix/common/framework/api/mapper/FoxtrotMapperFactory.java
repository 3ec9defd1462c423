package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new UrlMapper and nothing is cached. The holder class is loaded only on the
 * first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class FoxtrotMapperFactory implements dagger.internal.Factory<UrlMapper> {
    public static FoxtrotMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static UrlMapper newInstance() {
        return new UrlMapper();
    }

    @Override
    public UrlMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final FoxtrotMapperFactory INSTANCE = new FoxtrotMapperFactory();

        static FoxtrotMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
