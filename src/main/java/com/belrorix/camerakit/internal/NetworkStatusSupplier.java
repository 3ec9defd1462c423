/*
 * Each get() fetches the network status source from the wrapped provider and returns a new
 * NetworkStatusMonitor around it. Nothing is cached, so every call yields a distinct monitor.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

/**
 * {@link Provider} that creates a {@link NetworkStatusMonitor} for the provided network status source.
 */
public final class NetworkStatusSupplier implements Provider {
    public final Provider networkStatusProvider;

    public NetworkStatusSupplier(Provider networkStatusProvider) {
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public final Object get() {
        NetworkStatusSource networkStatus = (NetworkStatusSource) networkStatusProvider.get();
        // Fails fast if the provider returned null.
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatusProvider");
        return new NetworkStatusMonitor(networkStatus);
    }
}
