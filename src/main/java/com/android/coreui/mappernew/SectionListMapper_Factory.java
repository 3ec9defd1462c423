/*
 * Supplies SectionListMapper built from a SectionTypeMapper and an EntityItemMapper. The
 * constructor or create stores both providers and nothing else. get resolves the section-type
 * provider before the entity-item provider, since arguments are evaluated left to right.
 * newInstance then forwards the pair to the constructor.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies SectionListMapper from a SectionTypeMapper and an EntityItemMapper, passed in that
 * order.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SectionListMapper_Factory implements dagger.internal.Factory<SectionListMapper> {
    /**
     * Each provider field is consulted on every get, and the values it returns go straight to the
     * new mapper rather than being stored.
     */
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;


    public SectionListMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Equivalent to calling the constructor with the same two providers in the same order.
     */
    public static SectionListMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper,Provider<EntityItemMapper> entityItemMapper) {
        return new SectionListMapper_Factory(sectionTypeMapper, entityItemMapper );
    }

    /**
     * The argument order matches the SectionListMapper constructor, and the distinct types make a
     * swap a compile error.
     */
    public static SectionListMapper newInstance(SectionTypeMapper sectionTypeMapper,EntityItemMapper entityItemMapper) {
        return new SectionListMapper(sectionTypeMapper, entityItemMapper);
    }

    @Override
    public SectionListMapper get() {
        // Both providers are queried each call, and the result is always a new instance.
        return newInstance(sectionTypeMapper.get(), entityItemMapper.get());
    }
}
