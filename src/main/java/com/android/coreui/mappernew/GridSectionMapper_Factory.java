/*
 * Creates GridSectionMapper objects from a SectionTypeMapper and an EntityItemMapper. The
 * providers are fixed at construction. Each get() fetches both, SectionTypeMapper first, and
 * routes them through newInstance, so the constructor is called in one place only. Whether mappers
 * share these dependencies depends entirely on the providers.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies GridSectionMapper from a SectionTypeMapper and an EntityItemMapper, passed in that
 * order.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class GridSectionMapper_Factory implements dagger.internal.Factory<GridSectionMapper> {
    /**
     * Final provider fields set once in the constructor; the factory has no other state.
     */
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    public GridSectionMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Resolves nothing, so a failing provider only shows up when get() runs.
     */
    public static GridSectionMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper,Provider<EntityItemMapper> entityItemMapper) {
        return new GridSectionMapper_Factory(sectionTypeMapper,entityItemMapper);
    }

    /**
     * The argument order matches the GridSectionMapper constructor, and a swap would not compile.
     */
    public static GridSectionMapper newInstance(SectionTypeMapper sectionTypeMapper,EntityItemMapper entityItemMapper) {
        return new GridSectionMapper(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public GridSectionMapper get() {
        // A new GridSectionMapper is made on every call.
        return newInstance(sectionTypeMapper.get(),entityItemMapper.get());
    }
}
