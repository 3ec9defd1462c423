package com.belrorix.camerakit.internal;

public final class t13 extends r03 {
    public bn3 c = null;

    public t13() {
        b = null;
        a = -1;
    }

    @Override
    public final int a() {
        int serializedSize = super.a();
        bn3 nested = this.c;
        return nested != null ? serializedSize + t35.f(1, nested) : serializedSize;
    }

    @Override
    public final r03 b(g03 input) throws kw2 {
        while (true) {
            int tag = input.p();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                if (c == null) {
                    c = new bn3();
                }
                input.c(c);
                continue;
            }
            if (!d(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void c(t35 output) {
        bn3 nested = this.c;
        if (nested != null) {
            output.s(1, nested);
        }
        super.c(output);
    }
}
