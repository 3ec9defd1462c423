package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new RooflineSetMapper and nothing is cached. The holder class is loaded only
 * on the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class EchoMapperFactory implements dagger.internal.Factory<RooflineSetMapper> {
    public static EchoMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static RooflineSetMapper newInstance() {
        return new RooflineSetMapper();
    }

    @Override
    public RooflineSetMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final EchoMapperFactory INSTANCE = new EchoMapperFactory();

        static EchoMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
