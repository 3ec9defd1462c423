package com.belrorix.camerakit.internal;

/**
 * Ignores its observable argument and always returns the same mapper.
 */
public final class ConstantFunction implements Mapper {
    public final PlaybackStateMapper value;

    public ConstantFunction(PlaybackStateMapper value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        Observable source;
        source = (Observable) input;
        Intrinsics2.checkNotNullParameter(source, "<anonymous parameter 0>");
        return this.value;
    }
}
