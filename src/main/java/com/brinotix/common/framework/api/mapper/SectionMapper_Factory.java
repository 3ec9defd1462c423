/*
 * Assembles a SectionMapper from ItemMapper, PropertiesMapper and AnalyticsMapper providers for
 * Dagger. create stores the three providers once. Each get then pulls one value from each provider
 * and hands them to newInstance, which is the only place the SectionMapper constructor is called.
 */
package com.brinotix.common.framework.api.mapper;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SectionMapper_Factory implements dagger.internal.Factory<SectionMapper> {
    /**
     * The field declaration order differs from the constructor order. The "first", "second" and
     * "third" names follow the constructor arguments.
     */
    private final Provider<PropertiesMapper> secondDependencyProvider;
    private final Provider<AnalyticsMapper> thirdDependencyProvider;
    private final Provider<ItemMapper> firstDependencyProvider;

    /**
     * The argument order is ItemMapper, then PropertiesMapper, then AnalyticsMapper. The create,
     * newInstance and SectionMapper constructor signatures all keep this order.
     */
    public SectionMapper_Factory(Provider<ItemMapper> provider, Provider<PropertiesMapper> provider2, Provider<AnalyticsMapper> provider3) {
        this.firstDependencyProvider = provider;
        this.secondDependencyProvider = provider2;
        this.thirdDependencyProvider = provider3;
    }

    /**
     * The providers are read in constructor order on every call. Each SectionMapper gets whatever
     * they return at that moment.
     */
    @Override
    public SectionMapper get() {
        return newInstance(this.firstDependencyProvider.get(), this.secondDependencyProvider.get(), this.thirdDependencyProvider.get());
    }

    /**
     * Only stores the providers. None of them is read until get runs, so creating the factory
     * builds no mapper.
     */
    public static SectionMapper_Factory create(Provider<ItemMapper> provider, Provider<PropertiesMapper> provider2, Provider<AnalyticsMapper> provider3) {
        return new SectionMapper_Factory(provider, provider2, provider3);
    }

    /**
     * Callers that already hold the three mappers can use this to skip the providers. The argument
     * order must match the SectionMapper constructor.
     */
    public static SectionMapper newInstance(ItemMapper itemMapper, PropertiesMapper propertiesMapper, AnalyticsMapper analyticsMapper) {
        return new SectionMapper(itemMapper, propertiesMapper, analyticsMapper);
    }
}
