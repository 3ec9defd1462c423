/*
 * Supplies RooflineSetMapper objects to Dagger through its Factory interface, using the mapper's
 * no-argument constructor. Callers take the one shared factory from getInstance and call get for
 * each request. newInstance is the single place the constructor is called, and it needs no
 * dependency supplied first.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new RooflineSetMapper and nothing is cached. The holder class is loaded only
 * on the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class RooflineSetMapper_Factory implements dagger.internal.Factory<RooflineSetMapper> {
    public static RooflineSetMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static RooflineSetMapper newInstance() {
        return new RooflineSetMapper();
    }

    @Override
    public RooflineSetMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final RooflineSetMapper_Factory INSTANCE = new RooflineSetMapper_Factory();

        static RooflineSetMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
