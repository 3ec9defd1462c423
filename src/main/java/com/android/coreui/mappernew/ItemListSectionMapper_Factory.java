/*
 * Produces ItemListSectionMapper objects. create or the constructor captures a single
 * EntityItemMapper provider, and get() asks it for a mapper and passes that to newInstance.
 * newInstance is the single call site of the ItemListSectionMapper constructor, so a change to
 * that constructor's parameters is made here and in get().
 */
package com.android.coreui.mappernew;

import javax.inject.Provider;

/**
 * Supplies ItemListSectionMapper. Its only dependency is the EntityItemMapper provider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ItemListSectionMapper_Factory implements dagger.internal.Factory<ItemListSectionMapper> {
    /**
     * Final and set once; this is the factory's only state.
     */
    private final Provider<EntityItemMapper> entityItemMapper;


    public ItemListSectionMapper_Factory(Provider<EntityItemMapper> entityItemMapper) {
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Same as the constructor; the provider is not called here.
     */
    public static ItemListSectionMapper_Factory create(Provider<EntityItemMapper> entityItemMapper) {
        return new ItemListSectionMapper_Factory(entityItemMapper);
    }

    /**
     * Builds directly from an instance already at hand, with no provider involved.
     */
    public static ItemListSectionMapper newInstance(EntityItemMapper entityItemMapper ) {
        return new ItemListSectionMapper(entityItemMapper);
    }

    @Override
    public ItemListSectionMapper get() {
        // A new ItemListSectionMapper is made on every get(). The provider decides whether the
        // EntityItemMapper is shared.
        return newInstance(entityItemMapper.get());
    }
}
