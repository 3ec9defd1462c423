/*
 * Supplies EventUnitMapper objects to a dependency graph through one shared factory that needs no
 * dependencies.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new EventUnitMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class EventUnitMapper_Factory implements dagger.internal.Factory<EventUnitMapper> {
    /**
     * Returns the one factory object on every call, so callers share it rather than build their
     * own.
     */
    public static EventUnitMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Static route that bypasses the factory; get delegates here, so both routes build mappers
     * identically.
     */
    public static EventUnitMapper newInstance() {
        return new EventUnitMapper();
    }

    @Override
    public EventUnitMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final EventUnitMapper_Factory INSTANCE = new EventUnitMapper_Factory();

        static EventUnitMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
