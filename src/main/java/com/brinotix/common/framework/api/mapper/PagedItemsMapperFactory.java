/*
 * Wraps an ItemMapper provider so the graph can produce PagedItemsMapper objects: create and the
 * constructor store the provider, and get resolves it and passes the ItemMapper on to newInstance.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a PagedItemsMapper from an ItemMapper provider. It is unscoped: a new mapper per get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PagedItemsMapperFactory implements Factory <PagedItemsMapper> {
    /**
     * Lookup is deferred until get(), so constructing the factory does not build an ItemMapper.
     */
    private final Provider <ItemMapper> itemMapperProvider;

    /**
     * Keeps the provider as given, without calling it or checking it for null.
     */
    public PagedItemsMapperFactory(final Provider <ItemMapper> itemMapperProvider) {
        this.itemMapperProvider = itemMapperProvider;
    }

    /**
     * Static alternative to the constructor with an identical result.
     */
    public static PagedItemsMapperFactory create(final Provider <ItemMapper> itemMapperProvider) {
        return new PagedItemsMapperFactory(itemMapperProvider);
    }

    /**
     * Builds directly from an existing ItemMapper.
     */
    public static PagedItemsMapper newInstance(final ItemMapper itemMapper) {
        return new PagedItemsMapper(itemMapper);
    }

    /**
     * Calls the provider once per produced mapper.
     */
    @Override public PagedItemsMapper get() {
        return newInstance(itemMapperProvider.get());
    }
}
