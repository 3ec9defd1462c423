/*
 * Provides UrlMapper objects to Dagger through its Factory interface. There are no dependencies to
 * hold, so every caller shares the factory returned by getInstance.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new UrlMapper and nothing is cached. The holder class is loaded only on the
 * first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class UrlMapper_Factory implements dagger.internal.Factory<UrlMapper> {
    public static UrlMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The single UrlMapper constructor call, reached from get and from direct callers.
     */
    public static UrlMapper newInstance() {
        return new UrlMapper();
    }

    @Override
    public UrlMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final UrlMapper_Factory INSTANCE = new UrlMapper_Factory();

        static UrlMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
