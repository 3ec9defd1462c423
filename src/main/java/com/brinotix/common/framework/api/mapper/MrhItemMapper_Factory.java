/*
 * Supplies MrhItemMapper objects to a dependency graph through one shared factory that takes no
 * dependencies.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new MrhItemMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MrhItemMapper_Factory implements dagger.internal.Factory<MrhItemMapper> {
    /**
     * Gives every caller the same factory object rather than a fresh one.
     */
    public static MrhItemMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Constructs an MrhItemMapper directly; get routes through here, so both paths match.
     */
    public static MrhItemMapper newInstance() {
        return new MrhItemMapper();
    }

    @Override
    public MrhItemMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        /**
         * The only factory object this class creates itself.
         */
        private static final MrhItemMapper_Factory INSTANCE = new MrhItemMapper_Factory();

        static MrhItemMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
