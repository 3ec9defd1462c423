/*
 * Data for one ad break: ads and events may be null, while position and type are non-null and time
 * offset and duration are primitive.
 */
package com.valsafen.android.api.verizonmedia.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public interface VerizonMediaResponseVodAdBreak {

    @Nullable
    VerizonMediaResponseVodAd[] getAds();

    double getDuration();

    @Nullable
    HashMap<String, String[]> getEvents();

    @NonNull
    VerizonMediaResponseVodAdBreakPosition getPosition();

    double getTimeOffset();

    @NonNull
    VerizonMediaResponseVodAdBreakType getType();

}
