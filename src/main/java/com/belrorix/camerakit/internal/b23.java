/*
 * Provider that returns the wrapped provider's fz value unchanged, after Intrinsics rejects null
 * with an exception naming screenZonesSubject.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class b23 implements Provider {

    public final Provider a;

    public b23(Provider provider) {
        this.a = provider;
    }

    @Override
    public final Object get() {
        fz screenZonesSubject = (fz) this.a.get();
        Intrinsics.checkNotNullParameter(screenZonesSubject, "screenZonesSubject");
        return screenZonesSubject;
    }
}
