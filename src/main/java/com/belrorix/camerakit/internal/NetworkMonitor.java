/*
 * Tracks the device's connection type as a small integer code and tells weakly held listeners when
 * it changes. The constructor registers a connectivity broadcast receiver. updateState stores a
 * new code under a lock and then notifies every live listener, and new listeners get the current
 * code posted to the main thread. getConnectionType turns Android's active-network information
 * into these codes.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkMonitor {
    public static NetworkMonitor instance;

    // Maps the active network to a connection-type code; 0 when unavailable, 1 when not connected.
    public static int getConnectionType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service yields 0, the same code as a SecurityException when
        // reading the active network.
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo;
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                return 0;
            }
            // A missing or disconnected network gives 1, whatever its type.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // Network types 0, 4 and 5 are refined by subtype, other types map directly, and
                // any type not listed gives 8. For example, type 0 with subtype 13 returns 5, and
                // type 1 returns 2.
                switch (activeNetworkInfo.getType()) {
                    case 0:
                    case 4:
                    case 5:
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                return 3;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                return 4;
                            case 13:
                                return 5;
                            case 18:
                                return 2;
                            case 20:
                                // Subtype 20 yields 9 only from SDK level 29 on; older levels fall
                                // back to 0.
                                if (Util.SDK_INT < 29) {
                                    return 0;
                                }
                                return 9;
                            default:
                                // Unlisted subtypes of the refined types give 6.
                                return 6;
                        }
                    case 1:
                        return 2;
                    case 6:
                        return 5;
                    case 9:
                        return 7;
                    default:
                        return 8;
                }
            }
            return 1;
        }
        return 0;
    }

    public final CopyOnWriteArrayList listeners;
    public final Handler handler;
    /**
     * Read and written under lock by getState and updateState; starts at 0.
     */
    public int state;
    public final Object lock;

    public static void updateState(NetworkMonitor networkMonitor, int newState) {
        Object lock = networkMonitor.lock;
        synchronized (lock) {
            // Repeating the current code returns early, so listeners hear only real changes.
            if (networkMonitor.state == newState) {
                return;
            }
            networkMonitor.state = newState;
        }
        // Listeners are called after the lock is released, on the caller's thread, so a slow
        // listener does not hold up readers of the state.
        Iterator iterator = networkMonitor.listeners.iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) reference.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(newState);
            } else {
                // Removing while iterating is allowed because the CopyOnWriteArrayList iterator
                // walks a snapshot; cleared references are pruned here.
                networkMonitor.listeners.remove(reference);
            }
        }
    }

    public NetworkMonitor(Context context) {
        // Because the handler uses the main looper, the initial callbacks from addListener arrive
        // on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.state = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // The receiver is given this monitor, so it can act on it when connectivity broadcasts
        // arrive.
        context.registerReceiver(new ConnectivityReceiver(this), intentFilter);
    }

    public final int getState() {
        synchronized (this.lock) {
            return this.state;
        }
    }

    public final void addListener(NetworkTypeObserver.Listener listener) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            // Cleared references are dropped before the new one is added, which keeps the list
            // from growing with dead entries.
            if (reference.get() == null) {
                this.listeners.remove(reference);
            }
        }
        // The listener is held weakly. The caller must keep its own strong reference, or the
        // listener can be collected and stop receiving updates without notice.
        this.listeners.add(new WeakReference(listener));
        // The current code is read when the posted task runs, not when addListener is called, so
        // the first callback reflects the latest state.
        this.handler.post(() -> listener.onNetworkTypeChanged(getState()));
    }
}
