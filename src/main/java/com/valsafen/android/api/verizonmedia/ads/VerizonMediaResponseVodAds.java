/*
 * Top-level ad data: arrays of break offsets, breaks and placeholder offsets, any of which may be
 * null.
 */
package com.valsafen.android.api.verizonmedia.ads;

import androidx.annotation.Nullable;

public interface VerizonMediaResponseVodAds {

    @Nullable
    VerizonMediaResponseVodAdBreakOffset[] getBreakOffsets();

    @Nullable
    VerizonMediaResponseVodAdBreak[] getBreaks();

    @Nullable
    VerizonMediaResponseVodAdPlaceholder[] getPlaceholderOffsets();

}
