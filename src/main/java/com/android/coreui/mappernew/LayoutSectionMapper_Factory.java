/*
 * Creates LayoutSectionMapper objects from a SectionTypeMapper, an EntityItemMapper and a
 * PlaceholderResolver. It is the only section mapper factory here that takes a
 * PlaceholderResolver, which EntityItemMapper also takes, so with unscoped bindings two resolvers
 * may be built for one layout mapper. The providers are fixed at construction, get() resolves them
 * in order, and newInstance is the single call to the mapper constructor.
 */
package com.android.coreui.mappernew;

import com.android.app.resolver.PlaceholderResolver;
import com.android.coreui.mapper.SectionTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds each mapper from three providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LayoutSectionMapper_Factory implements Factory<LayoutSectionMapper> {

    /**
     * Yields the SectionTypeMapper that is passed first to the mapper.
     */
    private final Provider<SectionTypeMapper> mapperProvider;

    private final Provider<EntityItemMapper> entityItemMapperProvider;

    /**
     * The third argument, and the only dependency in this factory that comes from the resolver
     * package.
     */
    private final Provider<PlaceholderResolver> resolverProvider;

    /**
     * The constructor, create and newInstance must keep the same parameter order.
     */
    public LayoutSectionMapper_Factory(
        Provider<SectionTypeMapper> mapperProvider,
        Provider<EntityItemMapper> entityItemMapperProvider,
        Provider<PlaceholderResolver> resolverProvider
    ) {
        this.mapperProvider = mapperProvider;
        this.entityItemMapperProvider = entityItemMapperProvider;
        this.resolverProvider = resolverProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static LayoutSectionMapper_Factory create(
        Provider<SectionTypeMapper> mapperProvider,
        Provider<EntityItemMapper> entityItemMapperProvider,
        Provider<PlaceholderResolver> resolverProvider
    ) {
        // Forwards the three providers in the same order; nothing is resolved yet.
        return new LayoutSectionMapper_Factory(mapperProvider, entityItemMapperProvider, resolverProvider);
    }

    public static LayoutSectionMapper newInstance(
        SectionTypeMapper mapper,
        EntityItemMapper entityItemMapper,
        PlaceholderResolver resolver
    ) {
        // All three types differ, so an argument order that does not match the constructor fails
        // to compile.
        return new LayoutSectionMapper(mapper, entityItemMapper, resolver);
    }

    /**
     * Providers are called in declaration order on every get(). An unscoped entity item mapper is
     * therefore rebuilt, with all its own dependencies, each time.
     */
    @Override
    public LayoutSectionMapper get() {
        return newInstance(mapperProvider.get(), entityItemMapperProvider.get(), resolverProvider.get());
    }
}
