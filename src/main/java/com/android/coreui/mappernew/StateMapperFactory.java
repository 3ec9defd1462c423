package com.android.coreui.mappernew;

/**
 * Supplies PlaybackSourceMapper, which has no dependencies, so one stateless factory instance is
 * shared.
 */
@dagger.internal.e
@dagger.internal.w
@dagger.internal.x
public final class StateMapperFactory implements dagger.internal.h<PlaybackSourceMapper> {
    /**
     * The factory is a single shared instance, but the PlaybackSourceMapper it returns is new on
     * each get().
     */
    public static StateMapperFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static PlaybackSourceMapper newInstance() {
        return new PlaybackSourceMapper();
    }

    @Override
    public PlaybackSourceMapper get() {
        return newInstance();
    }


    /**
     * Lazy holder: the instance is created on first access, and class initialization keeps that
     * thread-safe.
     */
    private static final class InstanceHolder {
        private static final StateMapperFactory instance = new StateMapperFactory();

        static StateMapperFactory getInstance() {
            return instance;
        }
    }
}
