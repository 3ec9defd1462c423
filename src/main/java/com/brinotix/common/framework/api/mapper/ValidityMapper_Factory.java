/*
 * Supplies ValidityMapper objects to Dagger through its Factory interface. The mapper needs no
 * arguments, so the factory from getInstance holds no providers.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new ValidityMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ValidityMapper_Factory implements dagger.internal.Factory<ValidityMapper> {
    public static ValidityMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The only place a ValidityMapper is built here, used by get and by callers outside Dagger.
     */
    public static ValidityMapper newInstance() {
        return new ValidityMapper();
    }

    @Override
    public ValidityMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ValidityMapper_Factory INSTANCE = new ValidityMapper_Factory();

        static ValidityMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
