package com.belrorix.camerakit.internal;

/**
 * Identity transformer that returns upstream unchanged.
 */
public final class b2 implements hb6 {
    public static final b2 a = new b2();

    @Override
    public final rn1 a(ao3 upstream) {
        oe0.j(upstream, "upstream");
        return upstream;
    }
}
