package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new MrhItemMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class IndiaMapperFactory implements dagger.internal.Factory<MrhItemMapper> {
    public static IndiaMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static MrhItemMapper newInstance() {
        return new MrhItemMapper();
    }

    @Override
    public MrhItemMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final IndiaMapperFactory INSTANCE = new IndiaMapperFactory();

        static IndiaMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
