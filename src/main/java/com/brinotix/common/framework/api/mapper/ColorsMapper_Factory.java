/*
 * Dagger factory for ColorsMapper, which takes no constructor arguments, so the factory holds no
 * providers.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new ColorsMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ColorsMapper_Factory implements dagger.internal.Factory<ColorsMapper> {
    /**
     * Always returns the same factory object.
     */
    public static ColorsMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Nothing is injected, so this needs no arguments; get() goes through here.
     */
    public static ColorsMapper newInstance() {
        return new ColorsMapper();
    }

    @Override
    public ColorsMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ColorsMapper_Factory INSTANCE = new ColorsMapper_Factory();

        static ColorsMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
