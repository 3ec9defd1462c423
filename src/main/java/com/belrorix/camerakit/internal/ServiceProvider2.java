/*
 * No-argument Kotlin function that, on each invoke, reads the controller's stateSubject and wraps
 * it in a new gp5.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider2 extends Lambda implements Function0 {
    public final LensSessionController component;

    public ServiceProvider2(LensSessionController controller) {
        super(0);
        this.component = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        s93 stateSubject = this.component.stateSubject;
        // Throws NullPointerException if stateSubject is null, before gp5 is built.
        stateSubject.getClass();
        return new gp5(stateSubject);
    }
}
