/*
 * Dagger factory that builds a ComponentMapper from a ColorsMapper and an ImagesMapper, each
 * fetched from its own Provider when get() runs. It is unscoped and holds nothing but the two
 * providers.
 */
package com.brinotix.common.framework.api.mapper;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ComponentMapper_Factory implements dagger.internal.Factory<ComponentMapper> {
    /**
     * Not called before get(), so building the factory creates no ColorsMapper.
     */
    private final Provider<ColorsMapper> firstDependencyProvider;
    private final Provider<ImagesMapper> secondDependencyProvider;

    /**
     * The ColorsMapper provider comes first and the ImagesMapper provider second. The create,
     * newInstance and ComponentMapper constructor signatures all keep this order.
     */
    public ComponentMapper_Factory(Provider<ColorsMapper> provider, Provider<ImagesMapper> provider2) {
        this.firstDependencyProvider = provider;
        this.secondDependencyProvider = provider2;
    }

    /**
     * Both providers are read on every call, colors first. Each ComponentMapper gets whatever
     * those providers return at that moment, and nothing is cached between calls.
     */
    @Override
    public ComponentMapper get() {
        return newInstance(this.firstDependencyProvider.get(), this.secondDependencyProvider.get());
    }

    /**
     * Takes the same order as the constructor; swapping the two providers would not compile, since
     * their types differ.
     */
    public static ComponentMapper_Factory create(Provider<ColorsMapper> provider, Provider<ImagesMapper> provider2) {
        return new ComponentMapper_Factory(provider, provider2);
    }

    /**
     * For a caller holding both mappers already; neither provider is used.
     */
    public static ComponentMapper newInstance(ColorsMapper colorsMapper, ImagesMapper imagesMapper) {
        return new ComponentMapper(colorsMapper, imagesMapper);
    }
}
