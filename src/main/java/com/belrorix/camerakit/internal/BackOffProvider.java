/*
 * Each get() call pulls a wa6 from the wrapped lg1, passes it to oe0.j under the label
 * noNetworkBackOffProvider, and returns a new dy5 around it.
 */
package com.belrorix.camerakit.internal;

public final class BackOffProvider implements lg1 {
    public final lg1 delegate;

    public BackOffProvider(lg1 noNetworkBackOffProvider) {
        this.delegate = noNetworkBackOffProvider;
    }

    @Override
    public final Object get() {
        wa6 noNetworkBackOffProvider = (wa6) this.delegate.get();
        oe0.j(noNetworkBackOffProvider, "noNetworkBackOffProvider");
        return new dy5(noNetworkBackOffProvider);
    }
}
