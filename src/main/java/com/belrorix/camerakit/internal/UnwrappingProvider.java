package com.belrorix.camerakit.internal;

/**
 * Provider that reads the component's state stream, which must not be null.
 */
public final class UnwrappingProvider implements Provider2 {
    public final Marker2 source;

    public UnwrappingProvider(Marker2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return ProviderChecks.checkNotNull((EventStream) ((LensesComponentImpl) this.source).stateProvider.get());
    }
}
