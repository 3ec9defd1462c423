/*
 * Hands out LanguagesMapper objects through a single shared factory that needs no dependencies.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new LanguagesMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class LanguagesMapper_Factory implements dagger.internal.Factory<LanguagesMapper> {
    /**
     * Returns one and the same factory to every caller.
     */
    public static LanguagesMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * get delegates here, so a caller outside the graph gets the same kind of LanguagesMapper as
     * one built through get.
     */
    public static LanguagesMapper newInstance() {
        return new LanguagesMapper();
    }

    @Override
    public LanguagesMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final LanguagesMapper_Factory INSTANCE = new LanguagesMapper_Factory();

        static LanguagesMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
