/*
 * Creates ListSectionMapper objects from two providers held since construction. get() asks the
 * SectionTypeMapper provider and then the EntityItemMapper provider and passes both to
 * newInstance, the only call to the ListSectionMapper constructor. The wiring is identical to
 * ListSectionMapper2, but it produces a separate type, so the two cannot stand in for each other.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies ListSectionMapper. It needs a SectionTypeMapper and an EntityItemMapper, in that order.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ListSectionMapper_Factory implements dagger.internal.Factory<ListSectionMapper> {
    /**
     * A provider, not a mapper; it is called once per get().
     */
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    public ListSectionMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Wraps the providers without resolving them, so a failing provider shows up only in get().
     */
    public static ListSectionMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        return new ListSectionMapper_Factory(sectionTypeMapper, entityItemMapper);
    }

    /**
     * The argument order must match the ListSectionMapper constructor. The types differ, so a swap
     * fails to compile instead of miswiring.
     */
    public static ListSectionMapper newInstance(SectionTypeMapper sectionTypeMapper,EntityItemMapper entityItemMapper) {
        return new ListSectionMapper(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public ListSectionMapper get() {
        // Both providers are resolved left to right on each call, and every result is a new
        // mapper.
        return newInstance(sectionTypeMapper.get(), entityItemMapper.get());
    }
}
