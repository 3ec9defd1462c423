/*
 * Two final fields hold the LensId in a and the reapply flag in b, both fixed at construction.
 */
package com.belrorix.camerakit.internal;

/**
 * The state of a lens being applied: its id and whether it is applied again.
 */
public final class z20 implements o81 {
    public final LensId a;
    public final boolean b;

    public z20(LensId lensId, boolean reapply) {
        this.a = lensId;
        this.b = reapply;
    }
}
