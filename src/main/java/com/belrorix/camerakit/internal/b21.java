package com.belrorix.camerakit.internal;

/**
 * Provider that wraps the supplied processor as a single-item stream.
 */
public final class b21 implements lg1 {
    public final lg1 a;

    public b21(lg1 provider) {
        this.a = provider;
    }

    @Override
    public final Object get() {
        w91 defaultLensLocationProcessor = (w91) a.get();
        oe0.j(defaultLensLocationProcessor, "defaultLensLocationProcessor");
        return uh4.k0(defaultLensLocationProcessor);
    }
}
