/*
 * Supplies ScoredSectionMapper objects for the dependency graph. Its only state is the
 * EntityItemMapper provider stored by the constructor or create. get resolves that provider and
 * routes the result through newInstance to the mapper's constructor.
 */
package com.android.coreui.mappernew;

import javax.inject.Provider;

/**
 * Supplies ScoredSectionMapper, whose only dependency is EntityItemMapper.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ScoredSectionMapper_Factory implements dagger.internal.Factory<ScoredSectionMapper> {
    /**
     * This is a provider rather than a mapper; it is asked once per get, and its result is not
     * kept here.
     */
    private final Provider<EntityItemMapper> entityItemMapper;


    public ScoredSectionMapper_Factory(Provider<EntityItemMapper> entityItemMapper ) {
        this.entityItemMapper = entityItemMapper;
    }

    public static ScoredSectionMapper_Factory create(Provider<EntityItemMapper> entityItemMapper) {
        return new ScoredSectionMapper_Factory( entityItemMapper);
    }

    /**
     * Direct construction for callers that already hold an EntityItemMapper.
     */
    public static ScoredSectionMapper newInstance(EntityItemMapper entityItemMapper) {
        return new ScoredSectionMapper( entityItemMapper);
    }

    @Override
    public ScoredSectionMapper get() {
        // A fresh ScoredSectionMapper is built per call.
        return newInstance(entityItemMapper.get());
    }
}
