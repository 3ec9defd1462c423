/*
 * Creates DetailSectionMapper objects from two providers stored at construction. get() resolves
 * the SectionTypeMapper provider and then the EntityItemMapper provider, in argument order, and
 * passes both to newInstance. The mapper's dependencies are therefore fetched on each call rather
 * than held by this factory.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies DetailSectionMapper from a SectionTypeMapper and an EntityItemMapper, passed in that
 * order.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DetailSectionMapper_Factory implements dagger.internal.Factory<DetailSectionMapper> {
    /**
     * These fields hold providers even though their names read like mappers; only get() turns them
     * into instances.
     */
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    public DetailSectionMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Equivalent to calling the constructor; it only keeps the two providers and resolves nothing.
     */
    public static DetailSectionMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper) {
        return new DetailSectionMapper_Factory(sectionTypeMapper, entityItemMapper);
    }

    /**
     * The argument order matches the DetailSectionMapper constructor, and distinct types make
     * swaps a compile error.
     */
    public static DetailSectionMapper newInstance(SectionTypeMapper sectionTypeMapper, EntityItemMapper entityItemMapper) {
        return new DetailSectionMapper(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public DetailSectionMapper get() {
        // A new DetailSectionMapper is made per call, with both providers resolved each time.
        return newInstance(sectionTypeMapper.get(), entityItemMapper.get());
    }
}
