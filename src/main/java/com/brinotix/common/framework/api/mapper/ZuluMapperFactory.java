package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new OvpTokenMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ZuluMapperFactory implements dagger.internal.Factory<OvpTokenMapper> {
    public static ZuluMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static OvpTokenMapper newInstance() {
        return new OvpTokenMapper();
    }

    @Override
    public OvpTokenMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ZuluMapperFactory INSTANCE = new ZuluMapperFactory();

        static ZuluMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
