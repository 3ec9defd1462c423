package com.belrorix.camerakit.internal;

public final class t06 implements wt2 {
    public static final t06 a = new t06();

    @Override
    public final Object a(Object input) {
        d23 lensCore = (d23) input;
        oe0.j(lensCore, "lensCore");
        return lensCore.o().c().t0(nq5.a);
    }
}
