/*
 * Supplies VideoItemMapper objects built from a LinkModelMapper and a DateTimeHelper. The
 * constructor or create stores the two providers. get resolves the link-model provider and then
 * the date-time provider, and hands both to newInstance, which calls the mapper's constructor. No
 * other state is kept, so repeated get calls do not affect one another through this factory.
 */
package com.android.coreui.mappernew;

import com.android.app.resolver.DateTimeHelper;

import javax.inject.Provider;

/**
 * Supplies VideoItemMapper from a LinkModelMapper and a DateTimeHelper.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class VideoItemMapper_Factory implements dagger.internal.Factory<VideoItemMapper> {
    /**
     * It is asked afresh on each get; whether the same LinkModelMapper comes back each time
     * depends on that provider's binding.
     */
    private final Provider<LinkModelMapper> linkModelMapper;
    private final Provider<DateTimeHelper> dateTimeHelper;


    public VideoItemMapper_Factory(Provider<LinkModelMapper> linkModelMapper, Provider<DateTimeHelper> dateTimeHelper ) {
        this.linkModelMapper = linkModelMapper;
        this.dateTimeHelper = dateTimeHelper;
    }

    public static VideoItemMapper_Factory create(Provider<LinkModelMapper> linkModelMapper, Provider<DateTimeHelper> dateTimeHelper) {
        return new VideoItemMapper_Factory(linkModelMapper, dateTimeHelper);
    }

    /**
     * The argument order matches the VideoItemMapper constructor. Both types are distinct, so
     * swaps are compile errors.
     */
    public static VideoItemMapper newInstance(LinkModelMapper linkModelMapper, DateTimeHelper dateTimeHelper) {
        return new VideoItemMapper(linkModelMapper, dateTimeHelper);
    }

    @Override
    public VideoItemMapper get() {
        // Each call resolves both providers and returns a fresh mapper.
        return newInstance(linkModelMapper.get(), dateTimeHelper.get());
    }
}
