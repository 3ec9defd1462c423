/*
 * Builds ItemlessSectionMapper objects from a SectionTypeMapper and an EntityItemMapper. The
 * providers arrive through create or the constructor and are never replaced. get() resolves them
 * and passes the results to newInstance, which keeps the constructor's argument order.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory; each get() asks both providers and builds a fresh mapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ItemlessSectionMapper_Factory implements Factory<ItemlessSectionMapper> {

    /**
     * Yields the SectionTypeMapper, although the short name gives no hint of that type.
     */
    private final Provider<SectionTypeMapper> mapperProvider;
    private final Provider<EntityItemMapper> entityItemMapperProvider;

    public ItemlessSectionMapper_Factory(
        Provider<SectionTypeMapper> mapperProvider,
        Provider<EntityItemMapper> entityItemMapperProvider) {
        this.mapperProvider = mapperProvider;
        this.entityItemMapperProvider = entityItemMapperProvider;
    }

    /**
     * Stores the two providers without resolving them, so failures appear only when get() runs.
     */
    public static ItemlessSectionMapper_Factory create(
        Provider<SectionTypeMapper> mapperProvider,
        Provider<EntityItemMapper> entityItemMapperProvider) {
        return new ItemlessSectionMapper_Factory(mapperProvider, entityItemMapperProvider);
    }

    /**
     * Direct path with no providers; a null argument is passed on unchanged to the constructor.
     */
    public static ItemlessSectionMapper newInstance(
        SectionTypeMapper mapper,
        EntityItemMapper entityItemMapper) {
        return new ItemlessSectionMapper(mapper, entityItemMapper);
    }

    /**
     * Dependencies are resolved in declaration order on every call. An unscoped entity item mapper
     * is rebuilt each time.
     */
    @Override
    public ItemlessSectionMapper get() {
        return newInstance(mapperProvider.get(), entityItemMapperProvider.get());
    }
}
