/*
 * Produces IdentitiesMapper objects for the dependency graph through one shared, dependency-free
 * factory.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new IdentitiesMapper and nothing is cached. The holder class is loaded only
 * on the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class IdentitiesMapper_Factory implements dagger.internal.Factory<IdentitiesMapper> {
    /**
     * Always yields the single factory instance stored in SingletonHolder.
     */
    public static IdentitiesMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The one place an IdentitiesMapper is constructed here; get calls it rather than repeating
     * the constructor call.
     */
    public static IdentitiesMapper newInstance() {
        return new IdentitiesMapper();
    }

    @Override
    public IdentitiesMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        /**
         * Initialized on first access to SingletonHolder.
         */
        private static final IdentitiesMapper_Factory INSTANCE = new IdentitiesMapper_Factory();

        static IdentitiesMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
