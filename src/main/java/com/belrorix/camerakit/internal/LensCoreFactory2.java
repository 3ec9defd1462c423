package com.belrorix.camerakit.internal;

/**
 * Creates a new DefaultLensCore on each call and logs it.
 */
public final class LensCoreFactory2 extends LambdaBase implements Supplier {
    public final LensCoreBinder lensCoreDependencies;

    public LensCoreFactory2(LensCoreBinder lensCoreDependencies2) {
        super(0);
        this.lensCoreDependencies = lensCoreDependencies2;
    }

    @Override
    public final Object get() {
        LensCoreBinder lensCoreBinder = this.lensCoreDependencies;
        DefaultLensCore defaultLensCore = new DefaultLensCore(lensCoreBinder.lensCore, lensCoreBinder);
        Logger2.logger.info("DefaultLensCore", "Created: " + defaultLensCore);
        return defaultLensCore;
    }
}
