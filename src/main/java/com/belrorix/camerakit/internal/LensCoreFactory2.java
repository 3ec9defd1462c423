/*
 * Function0 that, on each invoke, builds a new DefaultLensCore from the binder's lensCore and the
 * binder itself, logs the creation, and returns it; nothing is cached, so every call yields a
 * fresh instance.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LensCoreFactory2 extends Lambda implements Function0 {
    public final LensCoreBinder lensCoreDependencies;

    public LensCoreFactory2(LensCoreBinder lensCoreDependencies2) {
        super(0);
        this.lensCoreDependencies = lensCoreDependencies2;
    }

    @Override
    public final Object invoke() {
        LensCoreBinder lensCoreBinder = this.lensCoreDependencies;
        DefaultLensCore defaultLensCore = new DefaultLensCore(lensCoreBinder.lensCore, lensCoreBinder);
        Logger2.logger.info("DefaultLensCore", "Created: " + defaultLensCore);
        return defaultLensCore;
    }
}
