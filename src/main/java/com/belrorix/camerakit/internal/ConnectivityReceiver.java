/*
 * On every broadcast the intent is ignored and the connection type is read fresh from the context.
 * That type goes to NetworkMonitor's static updateState, together with the monitor fixed at
 * construction.
 */
package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the {@link NetworkMonitor} the connection type each time the connectivity changes.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final NetworkMonitor monitor;

    public ConnectivityReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkMonitor.updateState(this.monitor, NetworkMonitor.getConnectionType(context));
    }
}
