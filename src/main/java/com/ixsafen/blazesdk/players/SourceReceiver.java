/*
 * Bridges Android broadcasts to the player event dispatcher. The constructor captures a source id,
 * source delegate, error domain and view callback, and each onReceive hands these, plus the
 * incoming intent, to BlazePlayerEventDispatcher.handleIntent.
 */
package com.ixsafen.blazesdk.players;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixsafen.blazesdk.delegates.BlazePlayerSourceDelegate;
import com.ixsafen.blazesdk.delegates.ViewDelegate;
import com.ixsafen.blazesdk.shared.BlazeSDK;
import com.ixsafen.blazesdk.shared.results.ErrorDomain;

/**
 * BroadcastReceiver that forwards received intents to {@link BlazePlayerEventDispatcher}.
 */
public final class SourceReceiver extends BroadcastReceiver {

    public final String sourceId;
    public final BlazePlayerSourceDelegate sourceDelegate;
    public final ErrorDomain errorDomain;
    public final ViewDelegate callback;

    public SourceReceiver(
            String sourceId,
            BlazePlayerSourceDelegate sourceDelegate,
            ErrorDomain errorDomain,
            ViewDelegate callback
    ) {
        super();
        this.sourceId = sourceId;
        this.sourceDelegate = sourceDelegate;
        this.errorDomain = errorDomain;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // The context is looked up on every broadcast instead of using the onReceive argument,
            // so it is whichever activity or application context the SDK reports at that moment.
            BlazePlayerEventDispatcher.handleIntent(
                    sourceId,
                    sourceDelegate,
                    errorDomain,
                    intent,
                    BlazeSDK.INSTANCE.getCurrActivityOrApplicationContext$blazesdk_release(),
                    callback
            );
        } catch (Throwable e) {
            // Any throwable goes to the SDK's global catcher with a null second argument, so
            // onReceive never lets an exception escape.
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }

}
