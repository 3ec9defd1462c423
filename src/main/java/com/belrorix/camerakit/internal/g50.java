/*
 * Each call to invoke builds a new vs2 that joins the persistence store and the lens callback
 * stream with an f5 logger. That logger is tagged "AttachPersistenceRepositoryToLensCore" and
 * carries the lens core's a value.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class g50 extends Lambda implements Function0 {
    public final uw5 b;
    public final tj0 c;
    public final Observable d;

    public g50(uw5 lensCore, tj0 persistence, Observable lensCallback) {
        super(0);
        this.b = lensCore;
        this.c = persistence;
        this.d = lensCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        uw5 lensCore = this.b;
        q2 path = new q2("AttachPersistenceRepositoryToLensCore");
        f5 component = new f5(path, lensCore.a);
        return new vs2(this.c, this.d, component);
    }
}
