/*
 * Builds ListSectionMapper3 objects that depend on an EntityItemMapper alone, while
 * ListSectionMapper and ListSectionMapper2 also need a SectionTypeMapper. The provider is captured
 * once and resolved in get(), and the result is handed to newInstance, which calls the
 * constructor.
 */
package com.android.coreui.mappernew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory that builds a new mapper per get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ListSectionMapper3_Factory implements Factory<ListSectionMapper3> {

    /**
     * Final and set only in the constructor; this is the factory's sole state.
     */
    private final Provider<EntityItemMapper> entityItemMapperProvider;

    public ListSectionMapper3_Factory(Provider<EntityItemMapper> entityItemMapperProvider) {
        this.entityItemMapperProvider = entityItemMapperProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static ListSectionMapper3_Factory create(Provider<EntityItemMapper> entityItemMapperProvider) {
        return new ListSectionMapper3_Factory(entityItemMapperProvider);
    }

    /**
     * Direct path for callers already holding an EntityItemMapper.
     */
    public static ListSectionMapper3 newInstance(EntityItemMapper entityItemMapper) {
        return new ListSectionMapper3(entityItemMapper);
    }

    /**
     * The entity item mapper comes from the provider on each call. This in turn triggers that
     * mapper's ten dependencies if it is unscoped.
     */
    @Override
    public ListSectionMapper3 get() {
        return newInstance(entityItemMapperProvider.get());
    }
}
