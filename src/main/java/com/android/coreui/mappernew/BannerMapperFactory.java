package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies SectionMapper. Unlike its sibling factories, it takes EntityItemMapper first and
 * SectionTypeMapper second.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class BannerMapperFactory implements dagger.internal.Factory<SectionMapper> {
    private final Provider<EntityItemMapper> entityItemMapper;
    private final Provider<SectionTypeMapper> sectionTypeMapper;

    public BannerMapperFactory(Provider<EntityItemMapper> entityItemMapper, Provider<SectionTypeMapper> sectionTypeMapper) {
        this.entityItemMapper = entityItemMapper;
        this.sectionTypeMapper = sectionTypeMapper;
    }

    public static BannerMapperFactory create(Provider<EntityItemMapper> entityItemMapper, Provider<SectionTypeMapper> sectionTypeMapper) {
        return new BannerMapperFactory(entityItemMapper, sectionTypeMapper);
    }

    /**
     * This order matches the SectionMapper constructor and is the reverse of the other
     * two-argument section factories. Don't normalise it without changing SectionMapper too.
     */
    public static SectionMapper newInstance(EntityItemMapper entityItemMapper, SectionTypeMapper sectionTypeMapper) {
        return new SectionMapper(entityItemMapper, sectionTypeMapper);
    }

    @Override
    public SectionMapper get() {
        // Creates a new SectionMapper on every call.
        return newInstance(entityItemMapper.get(), sectionTypeMapper.get());
    }
}
