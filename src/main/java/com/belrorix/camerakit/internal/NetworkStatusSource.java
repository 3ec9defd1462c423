package com.belrorix.camerakit.internal;

/**
 * The source of the network status that a {@link NetworkStatusMonitor} follows.
 */
public interface NetworkStatusSource {
}
