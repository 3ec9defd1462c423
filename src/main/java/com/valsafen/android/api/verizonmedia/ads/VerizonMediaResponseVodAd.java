/*
 * Array-based form of an ad's data, close to VerizonMediaAd but with arrays for companions, event
 * values and extensions, and no start or end time.
 */
package com.valsafen.android.api.verizonmedia.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public interface VerizonMediaResponseVodAd {

    @Nullable
    String getApiFramework();

    @NonNull
    VerizonMediaResponseVodAd[] getCompanions();

    @NonNull
    String getCreative();

    double getDuration();

    @NonNull
    HashMap<String, String[]> getEvents();

    /**
     * May be null, unlike the extensions list of VerizonMediaAd.
     */
    @Nullable
    HashMap<String, Object>[] getExtensions();

    @Nullable
    HashMap<String, String> getFw_parameters();

    double getHeight();

    @NonNull
    String getMimeType();

    double getWidth();

}
