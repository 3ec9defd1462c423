/*
 * Provides OvpTokenMapper objects through a single shared factory with no dependencies.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new OvpTokenMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class OvpTokenMapper_Factory implements dagger.internal.Factory<OvpTokenMapper> {
    /**
     * Returns the one factory object held by SingletonHolder, the same on every call.
     */
    public static OvpTokenMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * get calls this method, so a directly built OvpTokenMapper matches one obtained through the
     * factory.
     */
    public static OvpTokenMapper newInstance() {
        return new OvpTokenMapper();
    }

    @Override
    public OvpTokenMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        /**
         * Assigned once when the holder class initializes.
         */
        private static final OvpTokenMapper_Factory INSTANCE = new OvpTokenMapper_Factory();

        static OvpTokenMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
