/*
 * Broadcast receiver that turns each network-change broadcast into a NetworkState pushed to an
 * observer. It chooses between the system's active network and the one carried in the intent,
 * derives a connection type from it, and emits nothing when neither is available.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

public final class NetworkStateReceiver extends BroadcastReceiver {
    public final ConnectivityMonitor connectivityHolder;
    public final Observer observer;

    public NetworkStateReceiver(ConnectivityMonitor connectivityHolder, Observer observer) {
        this.connectivityHolder = connectivityHolder;
        this.observer = observer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Read afresh on each broadcast through the monitor's ConnectivityManager.
        NetworkInfo activeNetworkInfo = this.connectivityHolder.connectivityManager.getActiveNetworkInfo();
        NetworkInfo extraNetworkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
        if (extraNetworkInfo == null) {
            extraNetworkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
        }
        // prefer the broadcast's network when it is connecting and the active one is not
        if (activeNetworkInfo == null || extraNetworkInfo != null && !activeNetworkInfo.isConnectedOrConnecting()
                && extraNetworkInfo.isConnectedOrConnecting()) {
            // Also reached when there is no active network at all, in which case the broadcast's
            // network, possibly null, is used.
            activeNetworkInfo = extraNetworkInfo;
        }
        // Null here means neither source had network info, and no state is emitted.
        if (activeNetworkInfo != null) {
            NetworkState defaultState = NetworkState.DEFAULT;
            ConnectionType connectionType;
            // A network that is neither connected nor connecting is reported as UNAVAILABLE
            // whatever its type.
            if (activeNetworkInfo.isConnectedOrConnecting()) {
                int type = activeNetworkInfo.getType();
                // Type 0 is ConnectivityManager.TYPE_MOBILE and maps to WWAN, 1 is TYPE_WIFI, and
                // any other type maps to UNRECOGNIZED.
                connectionType = type != 0 ? type != 1 ? ConnectionType.UNRECOGNIZED : ConnectionType.WIFI : ConnectionType.WWAN;
            } else {
                connectionType = ConnectionType.UNAVAILABLE;
            }
            // The flag uses isConnected, so a network that is still connecting is reported with
            // connected false alongside its real type.
            this.observer.onNext(new NetworkState(activeNetworkInfo.isConnected(), connectionType));
        }
    }
}
