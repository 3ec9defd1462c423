/*
 * Supplies ItemsSectionMapper objects that depend only on a SectionTypeMapper, while most section
 * mapper factories here also take an EntityItemMapper. The provider is stored once and read in
 * get(), and its result goes to newInstance, the single call to the mapper constructor.
 */
package com.android.coreui.mappernew;

import com.android.coreui.mapper.SectionTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory around one provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ItemsSectionMapper_Factory implements Factory<ItemsSectionMapper> {

    /**
     * Set once in the constructor and never replaced.
     */
    private final Provider<SectionTypeMapper> mapperProvider;

    public ItemsSectionMapper_Factory(Provider<SectionTypeMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static ItemsSectionMapper_Factory create(Provider<SectionTypeMapper> mapperProvider) {
        return new ItemsSectionMapper_Factory(mapperProvider);
    }

    /**
     * Builds a mapper from an instance the caller already holds, without any provider.
     */
    public static ItemsSectionMapper newInstance(SectionTypeMapper mapper) {
        return new ItemsSectionMapper(mapper);
    }

    /**
     * The dependency is fetched on every call; a new mapper is always returned.
     */
    @Override
    public ItemsSectionMapper get() {
        return newInstance(mapperProvider.get());
    }
}
