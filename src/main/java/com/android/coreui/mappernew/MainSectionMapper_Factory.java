/*
 * Builds MainSectionMapper instances for a Dagger graph. The factory stores five providers, and
 * create() wraps them without resolving anything. get() resolves each one and passes the results
 * to newInstance(), which calls the MainSectionMapper constructor. No mapper is cached, so each
 * get() returns a new object, though the dependencies inside it may be shared if their providers
 * hand back the same instance.
 */
package com.android.coreui.mappernew;

import com.android.app.resolver.DateTimeHelper;
import com.android.coreui.mapper.SectionTypeMapper;

import javax.inject.Provider;

/**
 * Supplies MainSectionMapper. It combines section and item mapping with playback, image and
 * date-time helpers.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class MainSectionMapper_Factory implements dagger.internal.Factory<MainSectionMapper> {
    /**
     * Providers rather than instances are stored so that each dependency is looked up only when
     * get() runs. These final fields are the factory's only state.
     */
    private final Provider<SectionTypeMapper> sectionTypeMapper;
    private final Provider<EntityItemMapper> entityItemMapper;
    private final Provider<PlaybackSourceMapper> playbackSourceMapper;
    private final Provider<ImageMapper> imageMapper;
    private final Provider<DateTimeHelper> dateTimeHelper;


    /**
     * The provider order matches the MainSectionMapper constructor: type, entity, playback, image,
     * date-time. create(), newInstance() and get() must keep the same order.
     */
    public MainSectionMapper_Factory(Provider<SectionTypeMapper> sectionTypeMapper, Provider<EntityItemMapper> entityItemMapper, Provider<PlaybackSourceMapper> playbackSourceMapper, Provider<ImageMapper> imageMapper, Provider<DateTimeHelper> dateTimeHelper ) {
        this.sectionTypeMapper = sectionTypeMapper;
        this.entityItemMapper = entityItemMapper;
        this.playbackSourceMapper = playbackSourceMapper;
        this.imageMapper = imageMapper;
        this.dateTimeHelper = dateTimeHelper;
    }

    /**
     * Equivalent to the public constructor. No provider is queried, so it may be called before any
     * dependency can be supplied.
     */
    public static MainSectionMapper_Factory create(Provider<SectionTypeMapper> sectionTypeMapper,  Provider<EntityItemMapper> entityItemMapper, Provider<PlaybackSourceMapper> playbackSourceMapper, Provider<ImageMapper> imageMapper, Provider<DateTimeHelper> dateTimeHelper) {
        return new MainSectionMapper_Factory(sectionTypeMapper, entityItemMapper, playbackSourceMapper, imageMapper, dateTimeHelper);
    }

    /**
     * All five types are distinct, so misordered arguments fail to compile.
     */
    public static MainSectionMapper newInstance(SectionTypeMapper sectionTypeMapper, EntityItemMapper entityItemMapper, PlaybackSourceMapper playbackSourceMapper, ImageMapper imageMapper, DateTimeHelper dateTimeHelper) {
        // Lets callers or tests build the mapper from instances they already hold, with no
        // providers involved and no null checks made here.
        return new MainSectionMapper(sectionTypeMapper, entityItemMapper, playbackSourceMapper, imageMapper, dateTimeHelper);
    }

    @Override
    public MainSectionMapper get() {
        // The five providers are resolved in order on each call. If any one throws, no
        // MainSectionMapper is built.
        return newInstance(sectionTypeMapper.get(),  entityItemMapper.get(), playbackSourceMapper.get(), imageMapper.get(), dateTimeHelper.get());
    }

}
