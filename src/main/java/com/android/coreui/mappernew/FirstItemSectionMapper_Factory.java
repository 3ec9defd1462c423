/*
 * Produces FirstItemSectionMapper objects. The factory keeps a SectionTypeMapper provider and an
 * EntityItemMapper provider from construction, and get() resolves them in that order before
 * handing them to newInstance, the single path to the mapper constructor. Nothing else is stored,
 * so two get() calls share state only if the providers return shared objects.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies FirstItemSectionMapper from a SectionTypeMapper and an EntityItemMapper, passed in that
 * order.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FirstItemSectionMapper_Factory implements dagger.internal.Factory<FirstItemSectionMapper> {
    /**
     * Named like a mapper but holds a provider; it is read only inside get().
     */
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    public FirstItemSectionMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Wraps the providers without resolving them.
     */
    public static FirstItemSectionMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper) {
        return new FirstItemSectionMapper_Factory(sectionTypeMapper, entityItemMapper);
    }

    /**
     * The argument order matches the FirstItemSectionMapper constructor, and the distinct types
     * prevent silent swaps.
     */
    public static FirstItemSectionMapper newInstance(SectionTypeMapper sectionTypeMapper, EntityItemMapper entityItemMapper) {
        return new FirstItemSectionMapper(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public FirstItemSectionMapper get() {
        // Resolves both providers on each call. There is no caching.
        return newInstance(sectionTypeMapper.get(), entityItemMapper.get());
    }
}
