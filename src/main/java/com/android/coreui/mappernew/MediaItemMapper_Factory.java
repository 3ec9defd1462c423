/*
 * Builds MediaItemMapper instances from six dependencies: link, playback-source and label mapping,
 * date-time handling, a Gson instance and a PlaceholderResolver. create() or the constructor
 * stores six providers, and get() resolves them and forwards the values to newInstance(), which
 * invokes the MediaItemMapper constructor. Each get() yields a new mapper, and the factory caches
 * nothing.
 */
package com.android.coreui.mappernew;

import com.android.app.resolver.DateTimeHelper;
import com.android.app.resolver.PlaceholderResolver;
import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Supplies MediaItemMapper, the widest item mapper here, with six dependencies including Gson and
 * PlaceholderResolver.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class MediaItemMapper_Factory implements dagger.internal.Factory<MediaItemMapper> {
    private final Provider<LinkModelMapper> linkModelMapper;
    private final Provider<PlaybackSourceMapper> playbackSourceMapper;
    private final Provider<DateTimeHelper> dateTimeHelper;
    /**
     * The field is named labelTypeMapper but holds a ModelTypeListMapper provider, and it is the
     * fourth argument in every list.
     */
    private final Provider<ModelTypeListMapper> labelTypeMapper;
    /**
     * Whether this Gson is the same object that the ModelTypeListMapper was built with depends on
     * how the graph binds Gson. This factory just forwards whatever the provider returns.
     */
    private final Provider<Gson> gson;
    private final Provider<PlaceholderResolver> placeholderResolver;


    /**
     * The six providers are stored in the same order as the MediaItemMapper constructor
     * parameters. Keep create(), newInstance() and get() aligned with this order.
     */
    public MediaItemMapper_Factory(Provider<LinkModelMapper> linkModelMapper, Provider<PlaybackSourceMapper> playbackSourceMapper, Provider<DateTimeHelper> dateTimeHelper, Provider<ModelTypeListMapper> labelTypeMapper, Provider<Gson> gson, Provider<PlaceholderResolver> placeholderResolver ) {
        this.linkModelMapper = linkModelMapper;
        this.playbackSourceMapper = playbackSourceMapper;
        this.dateTimeHelper = dateTimeHelper;
        this.labelTypeMapper = labelTypeMapper;
        this.gson = gson;
        this.placeholderResolver = placeholderResolver;
    }

    /**
     * No provider is called here, so creating the factory never triggers construction of a Gson or
     * of any mapper.
     */
    public static MediaItemMapper_Factory create(Provider<LinkModelMapper> linkModelMapper, Provider<PlaybackSourceMapper> playbackSourceMapper, Provider<DateTimeHelper> dateTimeHelper, Provider<ModelTypeListMapper> labelTypeMapper, Provider<Gson> gson, Provider<PlaceholderResolver> placeholderResolver) {
        return new MediaItemMapper_Factory( linkModelMapper, playbackSourceMapper, dateTimeHelper, labelTypeMapper, gson, placeholderResolver);
    }

    /**
     * Every parameter type is distinct, so misordering shows up as a compile error rather than
     * wrong wiring.
     */
    public static MediaItemMapper newInstance(LinkModelMapper linkModelMapper,PlaybackSourceMapper playbackSourceMapper, DateTimeHelper dateTimeHelper, ModelTypeListMapper labelTypeMapper, Gson gson, PlaceholderResolver placeholderResolver) {
        // Callers that already hold all six instances can use this directly. No null checks are
        // made before the constructor call.
        return new MediaItemMapper(linkModelMapper, playbackSourceMapper,  dateTimeHelper, labelTypeMapper, gson, placeholderResolver);
    }

    @Override
    public MediaItemMapper get() {
        // The providers are resolved left to right on each call. If one throws, the later ones are
        // never queried.
        return newInstance(linkModelMapper.get(), playbackSourceMapper.get(),  dateTimeHelper.get(), labelTypeMapper.get(), gson.get(), placeholderResolver.get());
    }

}
