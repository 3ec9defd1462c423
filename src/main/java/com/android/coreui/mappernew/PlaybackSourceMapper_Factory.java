/*
 * Supplies PlaybackSourceMapper through a factory with no dependencies. getInstance() hands out
 * the one factory kept in a nested holder class, and get() calls newInstance(), which uses the
 * no-argument constructor.
 */
package com.android.coreui.mappernew;

/**
 * Supplies PlaybackSourceMapper, which has no dependencies, so one stateless factory instance is
 * shared.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class PlaybackSourceMapper_Factory implements dagger.internal.Factory<PlaybackSourceMapper> {
    /**
     * The factory is a single shared instance, but the PlaybackSourceMapper it returns is new on
     * each get().
     */
    public static PlaybackSourceMapper_Factory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static PlaybackSourceMapper newInstance() {
        return new PlaybackSourceMapper();
    }

    /**
     * With no providers to resolve, any exception from get() can only come from constructing
     * PlaybackSourceMapper itself.
     */
    @Override
    public PlaybackSourceMapper get() {
        return newInstance();
    }


    /**
     * Lazy holder: the instance is created on first access, and class initialization keeps that
     * thread-safe.
     */
    private static final class InstanceHolder {
        private static final PlaybackSourceMapper_Factory instance = new PlaybackSourceMapper_Factory();

        static PlaybackSourceMapper_Factory getInstance() {
            return instance;
        }
    }
}
