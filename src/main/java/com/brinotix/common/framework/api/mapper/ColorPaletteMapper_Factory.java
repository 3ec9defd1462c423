/*
 * Dagger factory for ColorPaletteMapper, which takes no constructor arguments, so the factory
 * holds no providers.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new ColorPaletteMapper and nothing is cached. The holder class is loaded only
 * on the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ColorPaletteMapper_Factory implements dagger.internal.Factory<ColorPaletteMapper> {
    /**
     * Always returns the same factory object.
     */
    public static ColorPaletteMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Nothing is injected, so this needs no arguments; get() goes through here.
     */
    public static ColorPaletteMapper newInstance() {
        return new ColorPaletteMapper();
    }

    @Override
    public ColorPaletteMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ColorPaletteMapper_Factory INSTANCE = new ColorPaletteMapper_Factory();

        static ColorPaletteMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
