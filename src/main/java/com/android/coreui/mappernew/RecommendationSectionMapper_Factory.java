/*
 * Builds RecommendationSectionMapper objects, each wired with a SectionTypeMapper taken from the
 * held provider. create and the constructor only store that provider. get asks it for a mapper and
 * passes the result to newInstance, which calls the constructor directly.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory around a single provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendationSectionMapper_Factory implements Factory<RecommendationSectionMapper> {

    /**
     * This field is the only state. It is asked again on every get, and whether it returns a
     * shared SectionTypeMapper depends on its own binding.
     */
    private final Provider<SectionTypeMapper> mapperProvider;

    public RecommendationSectionMapper_Factory(Provider<SectionTypeMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static RecommendationSectionMapper_Factory create(Provider<SectionTypeMapper> mapperProvider) {
        return new RecommendationSectionMapper_Factory(mapperProvider);
    }

    /**
     * This bypasses the provider for callers that already hold a SectionTypeMapper.
     */
    public static RecommendationSectionMapper newInstance(SectionTypeMapper mapper) {
        return new RecommendationSectionMapper(mapper);
    }

    /**
     * Resolves the dependency per call. The returned mapper is always new.
     */
    @Override
    public RecommendationSectionMapper get() {
        return newInstance(mapperProvider.get());
    }
}
