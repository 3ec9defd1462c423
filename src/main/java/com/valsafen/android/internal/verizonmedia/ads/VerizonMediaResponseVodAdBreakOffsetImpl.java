/*
 * Pairs an index with a time offset for a VOD ad break; both values are set once by the
 * package-private constructor and are never changed afterward.
 */
package com.valsafen.android.internal.verizonmedia.ads;

import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAdBreakOffset;

public class VerizonMediaResponseVodAdBreakOffsetImpl implements VerizonMediaResponseVodAdBreakOffset {

    private int index;
    private double timeOffset;

    VerizonMediaResponseVodAdBreakOffsetImpl(int index, double timeOffset) {
        this.index = index;
        this.timeOffset = timeOffset;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public double getTimeOffset() {
        return timeOffset;
    }
}
