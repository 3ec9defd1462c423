/*
 * Pairs an integer index with a double time offset.
 */
package com.valsafen.android.api.verizonmedia.ads;

public interface VerizonMediaResponseVodAdBreakOffset {

    int getIndex();

    double getTimeOffset();

}
