/*
 * Builds FeedMapper objects from a SectionMapper provider and an AnalyticsMapper provider held by
 * the factory. create wraps the constructor, and get resolves both providers and hands the results
 * to newInstance, which calls the FeedMapper constructor; all three keep the same argument order.
 */
package com.brinotix.common.framework.api.mapper;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class FeedMapper_Factory implements dagger.internal.Factory<FeedMapper> {
    /**
     * Held unresolved, so no SectionMapper exists until get runs.
     */
    private final Provider<SectionMapper> firstDependencyProvider;
    private final Provider<AnalyticsMapper> secondDependencyProvider;

    /**
     * The SectionMapper provider comes first and the AnalyticsMapper provider second. The create,
     * newInstance and FeedMapper constructor signatures all keep this order.
     */
    public FeedMapper_Factory(Provider<SectionMapper> provider, Provider<AnalyticsMapper> provider2) {
        this.firstDependencyProvider = provider;
        this.secondDependencyProvider = provider2;
    }

    /**
     * Both providers are read on every call, SectionMapper first. So each FeedMapper gets whatever
     * those providers return at that moment, and nothing is kept between calls.
     */
    @Override
    public FeedMapper get() {
        return newInstance(this.firstDependencyProvider.get(), this.secondDependencyProvider.get());
    }

    /**
     * Same as calling the constructor directly, with both arguments forwarded unchanged.
     */
    public static FeedMapper_Factory create(Provider<SectionMapper> provider, Provider<AnalyticsMapper> provider2) {
        return new FeedMapper_Factory(provider, provider2);
    }

    public static FeedMapper newInstance(SectionMapper sectionMapper, AnalyticsMapper analyticsMapper) {
        return new FeedMapper(sectionMapper, analyticsMapper);
    }
}
