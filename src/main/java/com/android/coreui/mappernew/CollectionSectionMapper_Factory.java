/*
 * Produces CollectionSectionMapper objects from a SectionTypeMapper and an EntityItemMapper. Both
 * providers are captured once through create or the constructor. get() later resolves them and
 * passes the results to newInstance, which keeps the mapper constructor's parameter order. An
 * exception from either provider ends get() before any mapper is built.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory with two providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectionSectionMapper_Factory implements Factory<CollectionSectionMapper> {

    /**
     * Supplies the first constructor argument, although its name does not say that it yields a
     * SectionTypeMapper.
     */
    private final Provider<SectionTypeMapper> mapperProvider;

    private final Provider<EntityItemMapper> entityItemMapperProvider;

    public CollectionSectionMapper_Factory(Provider<SectionTypeMapper> mapperProvider, Provider<EntityItemMapper> entityItemMapperProvider) {
        this.mapperProvider = mapperProvider;
        this.entityItemMapperProvider = entityItemMapperProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static CollectionSectionMapper_Factory create(Provider<SectionTypeMapper> mapperProvider, Provider<EntityItemMapper> entityItemMapperProvider) {
        return new CollectionSectionMapper_Factory(mapperProvider, entityItemMapperProvider);
    }

    /**
     * Usable without providers. The SectionTypeMapper goes first and the EntityItemMapper second,
     * and because the types differ a swap would not compile.
     */
    public static CollectionSectionMapper newInstance(SectionTypeMapper mapper,
        EntityItemMapper entityItemMapper) {
        return new CollectionSectionMapper(mapper, entityItemMapper);
    }

    /**
     * Providers are queried in declaration order per call. An unscoped entity item mapper is
     * rebuilt each time.
     */
    @Override
    public CollectionSectionMapper get() {
        return newInstance(mapperProvider.get(), entityItemMapperProvider.get());
    }
}
