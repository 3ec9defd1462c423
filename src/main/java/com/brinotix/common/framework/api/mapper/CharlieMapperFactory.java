package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new AthleteMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CharlieMapperFactory implements dagger.internal.Factory<AthleteMapper> {
    public static CharlieMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static AthleteMapper newInstance() {
        return new AthleteMapper();
    }

    @Override
    public AthleteMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final CharlieMapperFactory INSTANCE = new CharlieMapperFactory();

        static CharlieMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
