/*
 * Supplies the lens core lazily: a CoreProvider built from the given scheduler is wrapped in a
 * LazyCore, and getCore returns that core's value cast to Tracker.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LensCoreSourceImpl implements LensCoreSource {
    public final LazyCore lazyCore;

    public LensCoreSourceImpl(AssetScheduler lensCore) {
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");

        CoreProvider provider = new CoreProvider(lensCore);
        this.lazyCore = new LazyCore(provider);
    }

    @Override
    public final Tracker getCore() {
        return (Tracker) lazyCore.getValue();
    }
}
