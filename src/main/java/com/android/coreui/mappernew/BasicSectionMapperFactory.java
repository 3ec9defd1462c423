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
public final class BasicSectionMapperFactory implements Factory<BasicSectionMapper> {

    private final Provider<SectionTypeMapper> mapperProvider;

    public BasicSectionMapperFactory(Provider<SectionTypeMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static BasicSectionMapperFactory create(Provider<SectionTypeMapper> mapperProvider) {
        return new BasicSectionMapperFactory(mapperProvider);
    }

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
