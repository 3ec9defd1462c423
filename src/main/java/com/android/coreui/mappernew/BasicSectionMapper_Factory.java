/*
 * Produces BasicSectionMapper objects that depend on a single SectionTypeMapper. The provider
 * captured by create or the constructor is queried inside get(), and the result is handed to
 * newInstance, the one place that calls the mapper constructor.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new mapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasicSectionMapper_Factory implements Factory<BasicSectionMapper> {

    /**
     * Held for the factory's lifetime and read anew on each get().
     */
    private final Provider<SectionTypeMapper> mapperProvider;

    public BasicSectionMapper_Factory(Provider<SectionTypeMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static BasicSectionMapper_Factory create(Provider<SectionTypeMapper> mapperProvider) {
        return new BasicSectionMapper_Factory(mapperProvider);
    }

    /**
     * Lets callers that already hold a SectionTypeMapper build a mapper without any provider.
     */
    public static BasicSectionMapper newInstance(SectionTypeMapper mapper) {
        return new BasicSectionMapper(mapper);
    }

    /**
     * The section type mapper comes from the provider on each call.
     */
    @Override
    public BasicSectionMapper get() {
        return newInstance(mapperProvider.get());
    }
}
