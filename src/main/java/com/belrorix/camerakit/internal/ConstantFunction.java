/*
 * Mapper that ignores its Observable input apart from a non-null check and always returns the
 * PlaybackStateMapper it was built with.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantFunction implements Mapper {
    public final PlaybackStateMapper value;

    public ConstantFunction(PlaybackStateMapper value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        Observable source;
        source = (Observable) input;
        // A null input throws here, before the constant is returned.
        Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
        return this.value;
    }
}
