/*
 * Creates ItemListSectionMapper2 objects from a single EntityItemMapper provider. The provider is
 * kept from construction, and each get() resolves it and passes the result to newInstance, which
 * calls the mapper constructor.
 */
package com.android.coreui.mappernew;

import javax.inject.Provider;

/**
 * Supplies ItemListSectionMapper2, which is a different type from ItemListSectionMapper even
 * though both take only an EntityItemMapper.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ItemListSectionMapper2_Factory implements dagger.internal.Factory<ItemListSectionMapper2> {
    /**
     * A provider, not a mapper; its get() runs once for each call to this factory's get().
     */
    private final Provider<EntityItemMapper> entityItemMapper;


    public ItemListSectionMapper2_Factory(Provider<EntityItemMapper> entityItemMapper ) {
        this.entityItemMapper = entityItemMapper;
    }

    public static ItemListSectionMapper2_Factory create(Provider<EntityItemMapper> entityItemMapper) {
        return new ItemListSectionMapper2_Factory(entityItemMapper);
    }

    /**
     * Lets a caller that already has an EntityItemMapper skip the provider.
     */
    public static ItemListSectionMapper2 newInstance(EntityItemMapper entityItemMapper) {
        return new ItemListSectionMapper2( entityItemMapper);
    }

    @Override
    public ItemListSectionMapper2 get() {
        // A fresh ItemListSectionMapper2 is made per call.
        return newInstance(entityItemMapper.get());
    }
}
