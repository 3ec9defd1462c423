/*
 * Dagger factory that builds ActionCollectionSectionMapper from a SectionTypeMapper and an
 * EntityItemMapper. The constructor and create only store the two providers. newInstance takes the
 * resolved mappers, and get resolves both and passes them on.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory taking two providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActionCollectionSectionMapper_Factory implements Factory<ActionCollectionSectionMapper> {

    /**
     * Resolved at each get() and passed as the first constructor argument.
     */
    private final Provider<SectionTypeMapper> mapperProvider;

    /**
     * Resolved after the section type provider and passed as the second argument.
     */
    private final Provider<EntityItemMapper> entityItemMapperProvider;

    /**
     * Only stores the providers; neither is queried here.
     */
    public ActionCollectionSectionMapper_Factory(Provider<SectionTypeMapper> mapperProvider, Provider<EntityItemMapper> entityItemMapperProvider) {
        this.mapperProvider = mapperProvider;
        this.entityItemMapperProvider = entityItemMapperProvider;
    }

    /**
     * Argument order must match the constructor, or the two differently typed providers fail to
     * compile.
     */
    public static ActionCollectionSectionMapper_Factory create(Provider<SectionTypeMapper> mapperProvider, Provider<EntityItemMapper> entityItemMapperProvider) {
        return new ActionCollectionSectionMapper_Factory(mapperProvider, entityItemMapperProvider);
    }

    /**
     * Takes already resolved mappers, so a caller holding both can build one without providers.
     */
    public static ActionCollectionSectionMapper newInstance(SectionTypeMapper mapper,
        EntityItemMapper entityItemMapper) {
        return new ActionCollectionSectionMapper(mapper, entityItemMapper);
    }

    /**
     * Both providers are queried per call, section type first. Their own bindings decide whether
     * the results are shared or fresh.
     */
    @Override
    public ActionCollectionSectionMapper get() {
        return newInstance(mapperProvider.get(), entityItemMapperProvider.get());
    }
}
