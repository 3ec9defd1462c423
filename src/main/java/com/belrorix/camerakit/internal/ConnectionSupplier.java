/*
 * a() takes a uh4 from the parent's m provider, passes it to a() on the parent's field a, and
 * returns the result as xd0.
 */
package com.belrorix.camerakit.internal;

public final class ConnectionSupplier extends ff2 implements tc {
    public final ja4 parent;

    public ConnectionSupplier(ja4 ja4) {
        super(0);
        this.parent = ja4;
    }

    @Override
    public final Object a() {
        return (xd0) this.parent.a.a((uh4) this.parent.m.get());
    }
}
