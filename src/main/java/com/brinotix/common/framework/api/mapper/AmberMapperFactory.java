package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new AmberProduct and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AmberMapperFactory implements dagger.internal.Factory<AmberProduct> {
    public static AmberMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static AmberProduct newInstance() {
        return new AmberProduct();
    }

    @Override
    public AmberProduct get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final AmberMapperFactory INSTANCE = new AmberMapperFactory();

        static AmberMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
