/*
 * Runnable that, when run, calls b on the owner's c with the index captured at construction.
 */
package com.belrorix.camerakit.internal;

public final class t10 implements Runnable {
    public final qh3 b;
    public final int a;

    public t10(qh3 owner, int index) {
        b = owner;
        a = index;
    }

    @Override
    public final void run() {
        b.c.b(a);
    }
}
