package com.belrorix.camerakit.internal;

/**
 * Fails fast if the delegate supplies a null provider.
 */
public final class SchedulersProviderGuard implements lg1 {
    public final lg1 delegate;

    public SchedulersProviderGuard(lg1 disposableSchedulersProvider) {
        this.delegate = disposableSchedulersProvider;
    }

    @Override
    public final Object get() {
        uw5 disposableSchedulersProvider = (uw5) this.delegate.get();
        oe0.j(disposableSchedulersProvider, "disposableSchedulersProvider");
        return disposableSchedulersProvider;
    }
}
