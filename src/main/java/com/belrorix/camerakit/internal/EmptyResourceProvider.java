package com.belrorix.camerakit.internal;

/**
 * Resource provider that never emits.
 */
public final class EmptyResourceProvider implements ResourceProvider {
    public static final EmptyResourceProvider INSTANCE = new EmptyResourceProvider();

    @Override
    public final Observable resources() {
        return EmptyObservable.INSTANCE;
    }
}
