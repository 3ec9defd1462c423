/*
 * Pairs a connected flag with a connection type in an immutable value.
 */
package com.belrorix.camerakit.internal;

/**
 * Whether the device is connected, and through which kind of network.
 */
public final class NetworkState {
    /**
     * Shared value for no connection: connected is false and the type is UNAVAILABLE.
     */
    public static final NetworkState DEFAULT = new NetworkState(false, ConnectionType.UNAVAILABLE);

    public final boolean connected;
    public final ConnectionType connectionType;

    public NetworkState(boolean connected, ConnectionType connectionType) {
        this.connected = connected;
        this.connectionType = connectionType;
    }
}
