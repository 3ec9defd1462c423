/*
 * Builds ItemMapper objects for Dagger from five dependencies: LinkMapper, RooflineSetMapper,
 * AnalyticsMapper, ItemPropertiesMapper and a Gson instance. Each dependency arrives as a Provider
 * kept in a final field. get() draws one value from every provider and passes them to
 * newInstance(), which calls the ItemMapper constructor in the same order. create() returns a new
 * factory on each call, since every factory is bound to its own providers.
 */
package com.brinotix.common.framework.api.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ItemMapperFactory implements Factory <ItemMapper> {
    /**
     * Providers are kept instead of resolved values, so each get() obtains its dependencies
     * afresh. Whether two mappers share a dependency depends on that provider's binding.
     */
    private final Provider <LinkMapper> linkMapperProvider;

    private final Provider <RooflineSetMapper> rooflineSetMapperProvider;

    private final Provider <AnalyticsMapper> analyticsMapperProvider;

    private final Provider <ItemPropertiesMapper> itemPropertiesMapperProvider;

    private final Provider <Gson> gsonProvider;

    public ItemMapperFactory(final Provider <LinkMapper> linkMapperProvider,
            final Provider <RooflineSetMapper> rooflineSetMapperProvider,
            final Provider <AnalyticsMapper> analyticsMapperProvider,
            final Provider <ItemPropertiesMapper> itemPropertiesMapperProvider, final Provider <Gson> gsonProvider) {
        this.linkMapperProvider = linkMapperProvider;
        this.rooflineSetMapperProvider = rooflineSetMapperProvider;
        this.analyticsMapperProvider = analyticsMapperProvider;
        this.itemPropertiesMapperProvider = itemPropertiesMapperProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ItemMapperFactory create(final Provider <LinkMapper> linkMapperProvider,
            final Provider <RooflineSetMapper> rooflineSetMapperProvider,
            final Provider <AnalyticsMapper> analyticsMapperProvider,
            final Provider <ItemPropertiesMapper> itemPropertiesMapperProvider,
            final Provider <Gson> gsonProvider) {
        return new ItemMapperFactory(linkMapperProvider, rooflineSetMapperProvider, analyticsMapperProvider,
                itemPropertiesMapperProvider, gsonProvider);
    }

    public static ItemMapper newInstance(final LinkMapper linkMapper, final RooflineSetMapper rooflineSetMapper,
            final AnalyticsMapper analyticsMapper, final ItemPropertiesMapper itemPropertiesMapper, final Gson gson) {
        return new ItemMapper(linkMapper, rooflineSetMapper, analyticsMapper, itemPropertiesMapper, gson);
    }

    @Override public ItemMapper get() {
        // Java evaluates these provider calls left to right. If one of them throws, the providers
        // after it are not called and no ItemMapper is built.
        return newInstance(linkMapperProvider.get(), rooflineSetMapperProvider.get(), analyticsMapperProvider.get(),
                itemPropertiesMapperProvider.get(), gsonProvider.get());
    }
}
