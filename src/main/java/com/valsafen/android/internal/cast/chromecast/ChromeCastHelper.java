/*
 * Decides whether Chromecast support should be used for a player.
 */
package com.valsafen.android.internal.cast.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.OptionsProvider;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.internal.util.GoogleApiUtil;

public class ChromeCastHelper {

    public static boolean shouldUseChromecast(Context context, OptionsProvider castOptionsProvider, CastStrategy castStrategy) {
        // All three conditions must hold: a provider was given, Google Play services are
        // available, and the strategy is not DISABLED. A null provider short-circuits before the
        // services check.
        return castOptionsProvider != null && GoogleApiUtil.isGooglePlayServicesAvailable(context) && castStrategy != CastStrategy.DISABLED;
    }
}
