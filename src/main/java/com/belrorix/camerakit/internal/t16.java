package com.belrorix.camerakit.internal;

public final class t16 implements wt2 {
    public static final t16 a = new t16();

    @Override
    public final Object a(Object input) {
        em3 item = (em3) input;
        oe0.j(item, "");
        return item.getClass();
    }
}
