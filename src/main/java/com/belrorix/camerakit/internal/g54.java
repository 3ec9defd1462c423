/*
 * Each call checks that its AssetScheduler argument is non-null, then ignores it. It returns a new
 * x04 built from the marker and pz4 options captured at construction.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class g54 extends Lambda implements Function1 {
    public final Marker b;
    public final pz4 c;

    public g54(Marker lensRequests, pz4 requestOptions) {
        super(1);
        this.b = lensRequests;
        this.c = requestOptions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AssetScheduler) obj, "it");
        return new x04(b, this.c);
    }
}
