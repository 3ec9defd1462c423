package com.belrorix.camerakit.internal;

public final class g54 extends ff2 implements gy {
    public final sg3 b;
    public final pz4 c;

    public g54(sg3 lensRequests, pz4 requestOptions) {
        super(1);
        this.b = lensRequests;
        this.c = requestOptions;
    }

    @Override // com.belrorix.camerakit.internal.gy
    public final Object a(Object obj) {
        // The argument is checked for null and then ignored.
        oe0.j((ie2) obj, "it");
        // Every call returns a new x04 holding the same two fields.
        return new x04(b, this.c);
    }
}
