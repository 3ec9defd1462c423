package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class t12 extends ff2 implements gy {
    public final qv4 b;
    public final tc c;
    public final ns3 d;
    public final Object e;
    public final gy f;

    public t12(qv4 holder, tc onStart, ns3 action, Object value, gy onResult) {
        super(1);
        b = holder;
        c = onStart;
        d = action;
        e = value;
        f = onResult;
    }

    @Override
    public final Object a(Object wrapper) {
        oe0.j((LSCoreManagerWrapper) wrapper, "");
        if (!n44.b((xd0) this.b.get())) {
            c.a();
            Boolean result = Boolean.FALSE;
            try {
                result = d.d();
            } finally {
                f.a(result);
            }
            this.b.a(result);
        }
        return wc2.a;
    }
}
