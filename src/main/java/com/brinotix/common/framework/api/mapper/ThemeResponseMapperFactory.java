/*
 * Produces ThemeResponseMapper objects for Dagger. The mapper's only dependency is a
 * ColorPaletteMapper. create wraps the palette provider once, and each get passes the provider's
 * current value to newInstance, so the direct path and the injected path share the single
 * constructor call.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a ThemeResponseMapper from a ColorPaletteMapper provider. It is unscoped, so each get()
 * yields a new mapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ThemeResponseMapperFactory implements Factory <ThemeResponseMapper> {
    /**
     * The palette mapper is fetched only when get() is called.
     */
    private final Provider <ColorPaletteMapper> colorPaletteMapperProvider;

    /**
     * Stores the provider without reading it, so building the factory never creates a
     * ColorPaletteMapper.
     */
    public ThemeResponseMapperFactory(final Provider <ColorPaletteMapper> colorPaletteMapperProvider) {
        this.colorPaletteMapperProvider = colorPaletteMapperProvider;
    }

    /**
     * Static form of the constructor with the same effect; the provider is still not consulted
     * here.
     */
    public static ThemeResponseMapperFactory create(final Provider <ColorPaletteMapper> colorPaletteMapperProvider) {
        return new ThemeResponseMapperFactory(colorPaletteMapperProvider);
    }

    /**
     * Constructs directly from an existing ColorPaletteMapper without going through a Provider.
     */
    public static ThemeResponseMapper newInstance(final ColorPaletteMapper colorPaletteMapper) {
        return new ThemeResponseMapper(colorPaletteMapper);
    }

    /**
     * The provider is consulted anew for each ThemeResponseMapper.
     */
    @Override public ThemeResponseMapper get() {
        return newInstance(colorPaletteMapperProvider.get());
    }
}
