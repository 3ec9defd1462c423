/*
 * Provides LinkMapper objects through one shared factory with no dependencies.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new LinkMapper, never a cached one. The holder class is loaded only on the
 * first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class LinkMapper_Factory implements dagger.internal.Factory<LinkMapper> {
    /**
     * Every call returns the identical factory object kept in SingletonHolder.
     */
    public static LinkMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Builds a LinkMapper without going through the factory; get calls this same method.
     */
    public static LinkMapper newInstance() {
        return new LinkMapper();
    }

    @Override
    public LinkMapper get() {
        // Each call invokes the LinkMapper constructor once.
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final LinkMapper_Factory INSTANCE = new LinkMapper_Factory();

        static LinkMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
