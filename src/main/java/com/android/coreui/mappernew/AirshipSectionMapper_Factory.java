/*
 * Dagger factory for AirshipSectionMapper. It holds providers for the two dependencies, resolves
 * them on each get(), and builds the mapper through newInstance. create is the static way to build
 * the factory from those providers.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies AirshipSectionMapper from a SectionTypeMapper and an EntityItemMapper, passed in that
 * order.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AirshipSectionMapper_Factory implements dagger.internal.Factory<AirshipSectionMapper> {
    /**
     * Neither provider is queried until get(), and this one is resolved first.
     */
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    /**
     * Only stores the providers, so building the factory resolves nothing.
     */
    public AirshipSectionMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Equivalent to calling the constructor with the same two providers.
     */
    public static AirshipSectionMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper) {
        return new AirshipSectionMapper_Factory(sectionTypeMapper, entityItemMapper);
    }

    /**
     * The argument order matches the AirshipSectionMapper constructor, and distinct types guard
     * against swaps.
     */
    public static AirshipSectionMapper newInstance(SectionTypeMapper sectionTypeMapper, EntityItemMapper entityItemMapper) {
        return new AirshipSectionMapper(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public AirshipSectionMapper get() {
        // A fresh AirshipSectionMapper is made per call. Sharing of dependencies depends on the
        // providers.
        return newInstance(sectionTypeMapper.get(), entityItemMapper.get());
    }
}
