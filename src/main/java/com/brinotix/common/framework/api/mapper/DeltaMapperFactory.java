package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new LinkMapper, never a cached one. The holder class is loaded only on the
 * first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class DeltaMapperFactory implements dagger.internal.Factory<LinkMapper> {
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
