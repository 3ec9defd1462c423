/*
 * Builds HighlightSectionMapper objects out of two stored providers. get() asks the
 * SectionTypeMapper provider, then the EntityItemMapper provider, and passes the two results to
 * newInstance, which calls the mapper constructor in the same argument order. If the first
 * provider throws, the second is never asked and no mapper is made.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies HighlightSectionMapper from a SectionTypeMapper and an EntityItemMapper, passed in that
 * order.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class HighlightSectionMapper_Factory implements dagger.internal.Factory<HighlightSectionMapper> {
    /**
     * Held as a provider so that the dependency is only obtained when get() is called.
     */
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    public HighlightSectionMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Static counterpart of the constructor; it stores the providers and nothing more.
     */
    public static HighlightSectionMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper) {
        return new HighlightSectionMapper_Factory(sectionTypeMapper, entityItemMapper);
    }

    /**
     * The argument order matches the HighlightSectionMapper constructor, and the distinct types
     * guard against swaps.
     */
    public static HighlightSectionMapper newInstance(SectionTypeMapper sectionTypeMapper, EntityItemMapper entityItemMapper) {
        return new HighlightSectionMapper(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public HighlightSectionMapper get() {
        // Both dependencies are resolved on each call, and the mapper is never reused.
        return newInstance(sectionTypeMapper.get(), entityItemMapper.get());
    }
}
