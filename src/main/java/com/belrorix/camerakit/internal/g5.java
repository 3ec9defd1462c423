/*
 * Exposes one shared instance, a, of an empty uf subclass.
 */
package com.belrorix.camerakit.internal;

public final class g5 extends uf {
    public static final g5 a = new g5();
}
