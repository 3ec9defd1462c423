/*
 * Supplies SectionMapper, which needs an EntityItemMapper and a SectionTypeMapper. The constructor
 * or create stores both providers. get resolves the entity-item provider first and the
 * section-type provider second, then passes them to newInstance, which calls the constructor in
 * that order. Nothing is kept between calls apart from the providers.
 */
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
public final class SectionMapper_Factory implements dagger.internal.Factory<SectionMapper> {
    /**
     * The field order follows the constructor and create parameters, so entity-item comes first
     * everywhere in this factory. Each field is consulted again on every get.
     */
    private final Provider<EntityItemMapper> entityItemMapper;
    private final Provider<SectionTypeMapper> sectionTypeMapper;

    public SectionMapper_Factory(Provider<EntityItemMapper> entityItemMapper, Provider<SectionTypeMapper> sectionTypeMapper) {
        this.entityItemMapper = entityItemMapper;
        this.sectionTypeMapper = sectionTypeMapper;
    }

    public static SectionMapper_Factory create(Provider<EntityItemMapper> entityItemMapper, Provider<SectionTypeMapper> sectionTypeMapper) {
        return new SectionMapper_Factory(entityItemMapper, sectionTypeMapper);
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
