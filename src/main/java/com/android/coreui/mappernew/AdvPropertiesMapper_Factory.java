/*
 * Dagger factory for AdvPropertiesMapper. getInstance returns one shared factory kept in a nested
 * holder, and get builds each mapper through newInstance's no-argument constructor call.
 */
package com.android.coreui.mappernew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dependency-free, so one shared factory instance is used.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdvPropertiesMapper_Factory implements Factory<AdvPropertiesMapper> {

    /**
     * All callers receive the same factory object.
     */
    public static AdvPropertiesMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The factory is shared, but each call still returns a new mapper.
     */
    @Override
    public AdvPropertiesMapper get() {
        return newInstance();
    }

    /**
     * Can be called on its own to build a mapper without the factory.
     */
    public static AdvPropertiesMapper newInstance() {
        return new AdvPropertiesMapper();
    }

    /**
     * The holder is initialised on first access, giving lazy creation without synchronisation.
     */
    private static final class SingletonHolder {

        private static final AdvPropertiesMapper_Factory INSTANCE
            = new AdvPropertiesMapper_Factory();

        static AdvPropertiesMapper_Factory getInstance() {
            return AdvPropertiesMapper_Factory.SingletonHolder.INSTANCE;
        }
    }
}
