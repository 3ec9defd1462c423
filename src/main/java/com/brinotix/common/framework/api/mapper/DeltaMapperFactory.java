package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new LinkMapper, never a cached one. The holder class is loaded only on the
 * first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.e
@dagger.internal.w
@dagger.internal.x
public final class DeltaMapperFactory implements dagger.internal.h<LinkMapper> {
    public static DeltaMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static LinkMapper newInstance() {
        return new LinkMapper();
    }

    @Override
    public LinkMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final DeltaMapperFactory INSTANCE = new DeltaMapperFactory();

        static DeltaMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
