/*
 * Wraps one ChromecastImpl built from the player's JavaScript bridge, event dispatcher, context
 * and cast strategy. It forwards the casting query and the host's pause, resume and destroy
 * lifecycle calls to it.
 */
package com.valsafen.android.internal.cast;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.internal.cast.chromecast.ChromecastImpl;
import com.valsafen.android.internal.event.DefaultPlayerEventDispatcher;
import com.valsafen.android.internal.util.JavaScript;

public class CastImpl implements Cast {

    @NonNull private final ChromecastImpl chromecast;

    public CastImpl(JavaScript javaScript, DefaultPlayerEventDispatcher eventDispatcher, Context context, CastStrategy strategy) {
        chromecast = new ChromecastImpl(javaScript, eventDispatcher, context, strategy);
    }

    @Override
    public boolean isCasting() {
        // Casting here means the Chromecast client bridge currently holds a session.
        return chromecast.isCasting();
    }

    /**
     * Call this when the player is torn down, so the Chromecast destroys its client bridge and
     * unregisters its event processors.
     */
    public void onDestroy() {
        chromecast.onDestroy();
    }

    public void onPause() {
        chromecast.onPause();
    }

    public void onResume() {
        chromecast.onResume();
    }

    @Override
    @NonNull
    public ChromecastImpl getChromecast() {
        return chromecast;
    }

}
