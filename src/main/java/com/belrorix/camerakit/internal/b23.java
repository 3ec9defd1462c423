package com.belrorix.camerakit.internal;

/**
 * Provider that checks the subject is non-null and returns it unchanged.
 */
public final class b23 implements lg1 {

    public final lg1 a;

    public b23(lg1 provider) {
        this.a = provider;
    }

    @Override
    public final Object get() {
        fz screenZonesSubject = (fz) this.a.get();
        oe0.j(screenZonesSubject, "screenZonesSubject");
        return screenZonesSubject;
    }
}
