/*
 * Provider that returns the state Observable from a LensesComponentImpl's stateProvider after
 * passing it through ProviderChecks.checkNotNull; the source must be that class, or the cast
 * fails.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Observable;
public final class UnwrappingProvider implements Provider {
    public final Marker2 source;

    public UnwrappingProvider(Marker2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return ProviderChecks.checkNotNull((Observable) ((LensesComponentImpl) this.source).stateProvider.get());
    }
}
