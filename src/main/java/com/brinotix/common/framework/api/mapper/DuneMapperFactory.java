package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new ValidityMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class DuneMapperFactory implements dagger.internal.Factory<ValidityMapper> {
    public static DuneMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ValidityMapper newInstance() {
        return new ValidityMapper();
    }

    @Override
    public ValidityMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final DuneMapperFactory INSTANCE = new DuneMapperFactory();

        static DuneMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
