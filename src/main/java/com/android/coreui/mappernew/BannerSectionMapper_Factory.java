/*
 * Creates BannerSectionMapper objects from a SectionTypeMapper and an EntityItemMapper, each
 * pulled from a provider held since construction. get() resolves both providers and routes them
 * through newInstance, which is the single call site of the mapper constructor. No field changes
 * after construction.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies BannerSectionMapper from a SectionTypeMapper and an EntityItemMapper, passed in that
 * order.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class BannerSectionMapper_Factory implements dagger.internal.Factory<BannerSectionMapper> {
    /**
     * Despite its name this field holds a provider, not a mapper; call get() on it to obtain the
     * SectionTypeMapper.
     */
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    public BannerSectionMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Only stores the providers, so an exception from either one is thrown later, inside get().
     */
    public static BannerSectionMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper) {
        return new BannerSectionMapper_Factory(sectionTypeMapper, entityItemMapper);
    }

    /**
     * The argument order matches the BannerSectionMapper constructor, unlike SectionMapper, which
     * takes them reversed.
     */
    public static BannerSectionMapper newInstance(SectionTypeMapper sectionTypeMapper, EntityItemMapper entityItemMapper) {
        return new BannerSectionMapper(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public BannerSectionMapper get() {
        // Both providers are queried per call, and a new mapper is returned each time.
        return newInstance(sectionTypeMapper.get(), entityItemMapper.get());
    }
}
