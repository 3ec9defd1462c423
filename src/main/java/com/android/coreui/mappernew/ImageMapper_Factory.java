/*
 * Supplies new ImageMapper objects, which take no constructor arguments. Callers obtain the one
 * shared factory through getInstance, and each get() on it delegates to newInstance. The factory
 * therefore has no state, while every mapper it returns is a distinct object.
 */
package com.android.coreui.mappernew;

/**
 * Supplies ImageMapper, which has no dependencies, so one stateless factory instance is reused.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ImageMapper_Factory implements dagger.internal.Factory<ImageMapper> {
    /**
     * Returns the same factory every time, yet get() still creates a new ImageMapper on each call.
     */
    public static ImageMapper_Factory getInstance() {
        return ImageMapper_Factory.InstanceHolder.getInstance();
    }

    /**
     * Calls the no-argument constructor directly, so it can be used without the factory.
     */
    public static ImageMapper newInstance() {
        return new ImageMapper();
    }

    @Override
    public ImageMapper get() {
        return newInstance();
    }


    /**
     * Lazy holder: created on first use, and thread-safe through JVM class initialization.
     */
    private static final class InstanceHolder {
        private static final ImageMapper_Factory instance = new ImageMapper_Factory();

        static ImageMapper_Factory getInstance() {
            return instance;
        }
    }
}
