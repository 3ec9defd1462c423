/*
 * Produces ListSectionMapper2 objects from a SectionTypeMapper provider and an EntityItemMapper
 * provider kept since construction. Each get() resolves the two in argument order and passes them
 * to newInstance, the single call site of the ListSectionMapper2 constructor. Apart from the
 * providers themselves, no state is kept between calls.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies ListSectionMapper2, a type distinct from ListSectionMapper and ListSectionMapper3
 * despite sharing the same two dependencies.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ListSectionMapper2_Factory implements dagger.internal.Factory<ListSectionMapper2> {
    /**
     * Provider fields despite their mapper-like names; they are read only in get().
     */
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    public ListSectionMapper2_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Only stores the providers; nothing is resolved here.
     */
    public static ListSectionMapper2_Factory create(Provider<SectionTypeMapper> sectionTypeMapper,Provider<EntityItemMapper> entityItemMapper) {
        return new ListSectionMapper2_Factory(sectionTypeMapper, entityItemMapper );
    }

    /**
     * The argument order, SectionTypeMapper then EntityItemMapper, matches the ListSectionMapper2
     * constructor.
     */
    public static ListSectionMapper2 newInstance(SectionTypeMapper sectionTypeMapper,EntityItemMapper entityItemMapper) {
        return new ListSectionMapper2(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public ListSectionMapper2 get() {
        // Each call yields a new ListSectionMapper2.
        return newInstance(sectionTypeMapper.get(), entityItemMapper.get());
    }
}
