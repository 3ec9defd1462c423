package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * {@link Mapper} that pairs the provided {@link #enabled} flag with each mapped
 * {@link LensEvent}.
 */
public final class FlagAwareMapper implements Mapper {
    public final boolean enabled;

    public FlagAwareMapper(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Produces a (flag, event) pair. The flag is the same for every event this mapper handles.
     */
    @Override
    public final Object apply(Object o) {
        LensEvent lensSem = (LensEvent) o;
        Intrinsics.checkNotNullParameter(lensSem, "it");
        return new Pair(enabled, lensSem);
    }
}
