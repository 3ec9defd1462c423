/*
 * Dagger factory that builds an AnalyticsEventMapper from a DateTimeHelper supplied through a
 * Provider; it is unscoped, so each get() returns a new mapper.
 */
package com.brinotix.common.framework.api.mapper;

import com.android.app.resolver.DateTimeHelper;
import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AnalyticsEventMapper_Factory implements dagger.internal.Factory<AnalyticsEventMapper> {
    /**
     * Set once in the constructor and read on every get().
     */
    private final Provider<DateTimeHelper> resolverProvider;

    /**
     * The provider is kept but not called here. The DateTimeHelper is fetched only when get runs.
     */
    public AnalyticsEventMapper_Factory(Provider<DateTimeHelper> provider) {
        this.resolverProvider = provider;
    }

    /**
     * The helper is fetched again on every call. Whether two mappers share one helper depends on
     * how the provider is scoped.
     */
    @Override
    public AnalyticsEventMapper get() {
        return newInstance(this.resolverProvider.get());
    }

    /**
     * Static form of the constructor; it does not call the provider either.
     */
    public static AnalyticsEventMapper_Factory create(Provider<DateTimeHelper> provider) {
        return new AnalyticsEventMapper_Factory(provider);
    }

    /**
     * For a caller that already holds a DateTimeHelper; no provider is involved.
     */
    public static AnalyticsEventMapper newInstance(DateTimeHelper dateTimeHelper) {
        return new AnalyticsEventMapper(dateTimeHelper);
    }
}
