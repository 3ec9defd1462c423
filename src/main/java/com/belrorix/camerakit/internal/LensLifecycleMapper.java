/*
 * Calls Q with p0.class on the incoming lifecycle uh4, then d0 with an eg1 holding the component,
 * that same lifecycle and the supplier, and returns the result.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Function;

public final class LensLifecycleMapper implements Function {
    public final CameraKitComponent component;
    public final DisposableSupplier factory;

    public LensLifecycleMapper(CameraKitComponent cameraKitComponent, DisposableSupplier disposableSupplier) {
        this.component = cameraKitComponent;
        this.factory = disposableSupplier;
    }

    @Override
    public final Object apply(Object obj) {
        uh4 observable = (uh4) obj;
        oe0.j(observable, "lifecycle");
        return observable.Q(p0.class).d0(new eg1(this.component, observable, this.factory));
    }
}
