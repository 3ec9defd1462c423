package com.android.coreui.mappernew;

import javax.inject.Provider;

/**
 * Supplies ScoredSectionMapper, whose only dependency is EntityItemMapper.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class CardMapperFactory implements dagger.internal.Factory<ScoredSectionMapper> {
    private final Provider<EntityItemMapper> entityItemMapper;


    public CardMapperFactory(Provider<EntityItemMapper> entityItemMapper ) {
        this.entityItemMapper = entityItemMapper;
    }

    public static CardMapperFactory create(Provider<EntityItemMapper> entityItemMapper) {
        return new CardMapperFactory( entityItemMapper);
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
