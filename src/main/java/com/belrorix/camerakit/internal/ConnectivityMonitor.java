/*
 * Keeps one platform ConnectivityManager, set once at construction; the holder itself reads
 * nothing and adds no logic.
 */
package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;

/**
 * Holds the connectivity manager that {@link NetworkStateReceiver} asks for the active network.
 */
public final class ConnectivityMonitor {
    public final ConnectivityManager connectivityManager;

    public ConnectivityMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
