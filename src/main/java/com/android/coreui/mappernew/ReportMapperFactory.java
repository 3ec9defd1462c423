package com.android.coreui.mappernew;

import javax.inject.Provider;

/**
 * Supplies ItemListSectionMapper. Its only dependency is the EntityItemMapper provider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ReportMapperFactory implements dagger.internal.Factory<ItemListSectionMapper> {
    private final Provider<EntityItemMapper> entityItemMapper;


    public ReportMapperFactory(Provider<EntityItemMapper> entityItemMapper) {
        this.entityItemMapper = entityItemMapper;
    }

    public static ReportMapperFactory create(Provider<EntityItemMapper> entityItemMapper) {
        return new ReportMapperFactory(entityItemMapper);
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
