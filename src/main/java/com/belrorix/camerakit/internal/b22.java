/*
 * Runnable that, when run, passes the stored event a to b.a.d.
 */
package com.belrorix.camerakit.internal;

public final class b22 implements Runnable {
    public final g73 b;
    public final vs1 a;

    public b22(g73 session, vs1 event) {
        this.b = session;
        this.a = event;
    }

    @Override
    public final void run() {
        b.a.d(a);
    }
}
