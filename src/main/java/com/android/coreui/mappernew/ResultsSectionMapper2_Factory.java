/*
 * Supplies ResultsSectionMapper2 wired with a WidgetPropertiesMapper. The factory stores the
 * provider given to create or the constructor. get passes that provider's current value to
 * newInstance, which calls the mapper's constructor, and nothing else is kept between calls.
 */
package com.android.coreui.mappernew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory around one provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResultsSectionMapper2_Factory implements Factory<ResultsSectionMapper2> {

    /**
     * It is asked on every get, and this factory keeps no copy of what it returned.
     */
    private final Provider<WidgetPropertiesMapper> widgetPropertiesMapperProvider;

    public ResultsSectionMapper2_Factory(Provider<WidgetPropertiesMapper> widgetPropertiesMapperProvider) {
        this.widgetPropertiesMapperProvider = widgetPropertiesMapperProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static ResultsSectionMapper2_Factory create(Provider<WidgetPropertiesMapper> widgetPropertiesMapperProvider) {
        return new ResultsSectionMapper2_Factory(widgetPropertiesMapperProvider);
    }

    /**
     * Usable without a provider when the caller already has a WidgetPropertiesMapper.
     */
    public static ResultsSectionMapper2 newInstance(WidgetPropertiesMapper widgetPropertiesMapper) {
        return new ResultsSectionMapper2(widgetPropertiesMapper);
    }

    /**
     * The widget properties mapper factory is a shared singleton, but it still hands out a new
     * mapper on each call.
     */
    @Override
    public ResultsSectionMapper2 get() {
        return newInstance(widgetPropertiesMapperProvider.get());
    }
}
