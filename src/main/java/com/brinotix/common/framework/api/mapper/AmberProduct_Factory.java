/*
 * Dagger factory for AmberProduct, which has no constructor arguments, so the factory holds no
 * providers.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new AmberProduct and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AmberProduct_Factory implements dagger.internal.Factory<AmberProduct> {
    /**
     * Always the same factory object, while each product it builds is new.
     */
    public static AmberProduct_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Nothing is injected, so this needs no arguments; get() goes through here.
     */
    public static AmberProduct newInstance() {
        return new AmberProduct();
    }

    @Override
    public AmberProduct get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final AmberProduct_Factory INSTANCE = new AmberProduct_Factory();

        static AmberProduct_Factory getInstance() {
            return INSTANCE;
        }
    }
}
