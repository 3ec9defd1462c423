/*
 * Records two indices and a start and end time for one ad placeholder in a VOD response; all four
 * values are set once in the constructor and only read afterward.
 */
package com.valsafen.android.internal.verizonmedia.ads;

import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAdPlaceholder;

public class VerizonMediaResponseVodAdPlaceholderImpl implements VerizonMediaResponseVodAdPlaceholder {

    private int breaksIndex;
    private int adsIndex;
    private double startTime;
    private double endTime;

    /**
     * Values are stored as given; nothing checks the indices or that startTime comes before
     * endTime.
     */
    VerizonMediaResponseVodAdPlaceholderImpl(int breaksIndex, int adsIndex, double startTime, double endTime) {
        this.breaksIndex = breaksIndex;
        this.adsIndex = adsIndex;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int getAdsIndex() {
        return adsIndex;
    }

    @Override
    public int getBreaksIndex() {
        return breaksIndex;
    }

    @Override
    public double getEndTime() {
        return endTime;
    }

    @Override
    public double getStartTime() {
        return startTime;
    }
}
