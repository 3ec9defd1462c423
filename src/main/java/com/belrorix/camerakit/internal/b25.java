package com.belrorix.camerakit.internal;

/**
 * Zero-arity function that returns eq1.a.
 */
public final class b25 extends ff2 implements tc {
    public b25() {
        super(0);
    }

    @Override
    public final Object a() {
        return eq1.a;
    }
}
