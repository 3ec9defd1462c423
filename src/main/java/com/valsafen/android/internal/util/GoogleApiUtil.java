/*
 * Returns true only when the Play services availability check gives SUCCESS; any other status
 * counts as unavailable.
 */
package com.valsafen.android.internal.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleApiUtil {
    public static boolean isGooglePlayServicesAvailable(Context context) {
        return ((GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)) == ConnectionResult.SUCCESS);
    }
}
