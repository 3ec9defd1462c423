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
public final class WidgetPropertiesMapperFactory implements Factory<WidgetPropertiesMapper> {

    public static WidgetPropertiesMapperFactory getInstance() {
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

        private static final WidgetPropertiesMapperFactory INSTANCE
            = new WidgetPropertiesMapperFactory();

        static WidgetPropertiesMapperFactory getInstance() {
            return WidgetPropertiesMapperFactory.SingletonHolder.INSTANCE;
        }
    }
}
