/*
 * Supplies SimpleSectionMapper, which takes no arguments, through a single factory instance.
 * getInstance reaches that instance through a private holder class. The JVM initialises that class
 * once and under a lock, and that is when the static field is created. get and newInstance both
 * call the no-argument constructor.
 */
package com.android.coreui.mappernew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No dependencies, so the factory is a shared singleton.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SimpleSectionMapper_Factory implements Factory<SimpleSectionMapper> {

    public static SimpleSectionMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Each call builds a new mapper.
     */
    @Override
    public SimpleSectionMapper get() {
        return newInstance();
    }

    public static SimpleSectionMapper newInstance() {
        return new SimpleSectionMapper();
    }

    /**
     * The holder class is loaded only on first use.
     */
    private static final class SingletonHolder {

        /**
         * The field is final, so it is never replaced after initialisation.
         */
        private static final SimpleSectionMapper_Factory INSTANCE
            = new SimpleSectionMapper_Factory();

        static SimpleSectionMapper_Factory getInstance() {
            return SimpleSectionMapper_Factory.SingletonHolder.INSTANCE;
        }
    }
}
