/*
 * Hands TopicMapper objects to Dagger through its Factory interface. The mapper takes no
 * arguments, so the single factory from getInstance stores nothing.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new TopicMapper and nothing is cached. The holder class is loaded only on the
 * first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class TopicMapper_Factory implements dagger.internal.Factory<TopicMapper> {
    public static TopicMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Used by get and by direct callers; the only TopicMapper constructor call in this class.
     */
    public static TopicMapper newInstance() {
        return new TopicMapper();
    }

    @Override
    public TopicMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final TopicMapper_Factory INSTANCE = new TopicMapper_Factory();

        static TopicMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
