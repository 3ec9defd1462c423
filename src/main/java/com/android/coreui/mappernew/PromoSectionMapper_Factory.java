/*
 * Builds PromoSectionMapper instances from a SectionTypeMapper and an EntityItemMapper. create()
 * or the constructor stores one provider for each, and get() resolves them and passes them to
 * newInstance(), which calls the PromoSectionMapper constructor.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies PromoSectionMapper from a SectionTypeMapper and an EntityItemMapper, passed in that
 * order.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class PromoSectionMapper_Factory implements dagger.internal.Factory<PromoSectionMapper> {
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    /**
     * Stores the providers without querying them, so constructing the factory has no side effects
     * on the dependency graph. A null provider is only noticed when get() calls it.
     */
    public PromoSectionMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Equivalent to the constructor, and no provider is resolved here.
     */
    public static PromoSectionMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper) {
        return new PromoSectionMapper_Factory(sectionTypeMapper, entityItemMapper);
    }

    /**
     * The argument order matches the PromoSectionMapper constructor, and the distinct types
     * prevent silent swaps.
     */
    public static PromoSectionMapper newInstance(SectionTypeMapper sectionTypeMapper, EntityItemMapper entityItemMapper) {
        return new PromoSectionMapper(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public PromoSectionMapper get() {
        // Both providers are resolved per call. Nothing is cached in this factory.
        return newInstance(sectionTypeMapper.get(), entityItemMapper.get());
    }
}
