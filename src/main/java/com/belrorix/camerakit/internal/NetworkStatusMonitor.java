/*
 * Keeps the status source it was given; the source can't change after construction.
 */
package com.belrorix.camerakit.internal;

/**
 * Follows the network status of its source.
 */
public final class NetworkStatusMonitor {
    public final NetworkStatusSource source;

    public NetworkStatusMonitor(NetworkStatusSource source) {
        this.source = source;
    }
}
