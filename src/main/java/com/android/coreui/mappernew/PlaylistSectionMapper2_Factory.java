/*
 * Builds PlaylistSectionMapper2 from a SectionTypeMapper and an EntityItemMapper. The providers
 * are captured by the constructor or create(), resolved in get(), and passed to newInstance(),
 * which calls the PlaylistSectionMapper2 constructor, and nothing else is stored.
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
public final class PlaylistSectionMapper2_Factory implements Factory<PlaylistSectionMapper2> {

    /**
     * Supplies the SectionTypeMapper, the first constructor argument, despite its generic field
     * name.
     */
    private final Provider<SectionTypeMapper> mapperProvider;

    private final Provider<EntityItemMapper> entityItemMapperProvider;

    public PlaylistSectionMapper2_Factory(Provider<SectionTypeMapper> mapperProvider, Provider<EntityItemMapper> entityItemMapperProvider) {
        this.mapperProvider = mapperProvider;
        this.entityItemMapperProvider = entityItemMapperProvider;
    }

    /**
     * Argument order must match the constructor.
     */
    public static PlaylistSectionMapper2_Factory create(Provider<SectionTypeMapper> mapperProvider, Provider<EntityItemMapper> entityItemMapperProvider) {
        return new PlaylistSectionMapper2_Factory(mapperProvider, entityItemMapperProvider);
    }

    /**
     * Takes ready-made instances, so a mapper can be built without providers. The arguments match
     * PlaylistSectionMapper_Factory.newInstance in type and order.
     */
    public static PlaylistSectionMapper2 newInstance(SectionTypeMapper mapper, EntityItemMapper entityItemMapper) {
        return new PlaylistSectionMapper2(mapper, entityItemMapper);
    }

    /**
     * Both dependencies are resolved per call, in declaration order. The result is always a new
     * mapper.
     */
    @Override
    public PlaylistSectionMapper2 get() {
        return newInstance(mapperProvider.get(), entityItemMapperProvider.get());
    }
}
