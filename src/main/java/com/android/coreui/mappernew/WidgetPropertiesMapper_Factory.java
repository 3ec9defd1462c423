/*
 * Supplies WidgetPropertiesMapper, which has a no-argument constructor, through one factory object
 * shared by all callers. getInstance returns the object held by a private holder class, which is
 * created the first time the holder is used. get delegates to newInstance, which invokes that
 * constructor.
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
public final class WidgetPropertiesMapper_Factory implements Factory<WidgetPropertiesMapper> {

    /**
     * Every call returns the same factory object.
     */
    public static WidgetPropertiesMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * A fresh mapper is returned per call.
     */
    @Override
    public WidgetPropertiesMapper get() {
        return newInstance();
    }

    public static WidgetPropertiesMapper newInstance() {
        return new WidgetPropertiesMapper();
    }

    /**
     * Lazy, thread-safe creation through class initialisation.
     */
    private static final class SingletonHolder {

        private static final WidgetPropertiesMapper_Factory INSTANCE
            = new WidgetPropertiesMapper_Factory();

        static WidgetPropertiesMapper_Factory getInstance() {
            return WidgetPropertiesMapper_Factory.SingletonHolder.INSTANCE;
        }
    }
}
