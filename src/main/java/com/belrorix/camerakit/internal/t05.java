package com.belrorix.camerakit.internal;

public final class t05 implements lg1 {
    public final lo0 a;

    public t05(lo0 container) {
        this.a = container;
    }

    @Override
    public final Object get() {
        hg4 mediaRepository = (hg4) this.a.a;
        oe0.j(mediaRepository, "mediaRepository");
        return new zc1(mediaRepository);
    }
}
