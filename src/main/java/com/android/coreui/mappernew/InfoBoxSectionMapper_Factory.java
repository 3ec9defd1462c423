/*
 * Produces InfoBoxSectionMapper objects, whose only dependency is an EntityItemMapper. The
 * provider is stored once, and get() resolves it and passes the result to newInstance, the one
 * place the mapper constructor is called.
 */
package com.android.coreui.mappernew;

import javax.inject.Provider;

/**
 * Supplies InfoBoxSectionMapper from a single EntityItemMapper provider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class InfoBoxSectionMapper_Factory implements dagger.internal.Factory<InfoBoxSectionMapper> {
    /**
     * Despite the name this holds a provider; the mapper itself is obtained only in get().
     */
    private final Provider<EntityItemMapper> entityItemMapper;


    public InfoBoxSectionMapper_Factory(Provider<EntityItemMapper> entityItemMapper ) {
        this.entityItemMapper = entityItemMapper;
    }

    /**
     * Stores the provider without calling it.
     */
    public static InfoBoxSectionMapper_Factory create(Provider<EntityItemMapper> entityItemMapper) {
        return new InfoBoxSectionMapper_Factory(entityItemMapper);
    }

    /**
     * Direct construction path for callers that already hold an EntityItemMapper.
     */
    public static InfoBoxSectionMapper newInstance(EntityItemMapper entityItemMapper) {
        return new InfoBoxSectionMapper( entityItemMapper);
    }

    @Override
    public InfoBoxSectionMapper get() {
        // No caching here: every call yields a fresh InfoBoxSectionMapper.
        return newInstance(entityItemMapper.get());
    }
}
