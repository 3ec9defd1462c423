/*
 * Produces PlaylistSectionMapper instances with the same two dependencies and wiring as
 * PlaylistSectionMapper2_Factory. Providers are stored on construction, resolved in get(), and
 * passed to newInstance(), which calls the PlaylistSectionMapper constructor, and the factory
 * caches no mapper.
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
public final class PlaylistSectionMapper_Factory implements Factory<PlaylistSectionMapper> {

    private final Provider<SectionTypeMapper> mapperProvider;

    private final Provider<EntityItemMapper> entityItemMapperProvider;

    /**
     * The providers are kept as given and are not called or null-checked, so a null one surfaces
     * as a NullPointerException in get().
     */
    public PlaylistSectionMapper_Factory(Provider<SectionTypeMapper> mapperProvider,
        Provider<EntityItemMapper> entityItemMapperProvider) {
        this.mapperProvider = mapperProvider;
        this.entityItemMapperProvider = entityItemMapperProvider;
    }

    /**
     * Argument order must match the constructor.
     */
    public static PlaylistSectionMapper_Factory create(Provider<SectionTypeMapper> mapperProvider,
        Provider<EntityItemMapper> entityItemMapperProvider) {
        return new PlaylistSectionMapper_Factory(mapperProvider, entityItemMapperProvider);
    }

    /**
     * Usable directly when both dependencies are already built, for example in a test.
     */
    public static PlaylistSectionMapper newInstance(SectionTypeMapper mapper, EntityItemMapper entityItemMapper) {
        return new PlaylistSectionMapper(mapper, entityItemMapper);
    }

    /**
     * Both dependencies are resolved per call, section type first. The mapper is always new.
     */
    @Override
    public PlaylistSectionMapper get() {
        return newInstance(mapperProvider.get(), entityItemMapperProvider.get());
    }
}
