package com.belrorix.camerakit.internal;

public final class g50 extends ff2 implements tc {
    public final uw5 b;
    public final tj0 c;
    public final uh4 d;

    public g50(uw5 lensCore, tj0 persistence, uh4 lensCallback) {
        super(0);
        this.b = lensCore;
        this.c = persistence;
        this.d = lensCallback;
    }

    @Override // com.belrorix.camerakit.internal.tc
    public final Object a() {
        uw5 lensCore = this.b;
        q2 path = new q2("AttachPersistenceRepositoryToLensCore");
        // The component path names this attachment step and uses the lens core's own field.
        f5 component = new f5(path, lensCore.a);
        // Each call builds a new object from the same persistence and callback.
        return new vs2(this.c, this.d, component);
    }
}
