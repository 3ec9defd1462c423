/*
 * Locates a placeholder by break and ad index, with its start and end times.
 */
package com.valsafen.android.api.verizonmedia.ads;

public interface VerizonMediaResponseVodAdPlaceholder {

    int getAdsIndex();

    int getBreaksIndex();

    double getEndTime();

    double getStartTime();

}
