/*
 * Groups the top-level VOD ad data: the ad breaks, the break offsets and the placeholder offsets.
 * The getters return the arrays as stored, typed as their interfaces. Unlike the element classes,
 * this class overrides equals and hashCode, basing both on the contents of the three arrays.
 */
package com.valsafen.android.internal.verizonmedia.ads;

import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAdBreak;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAdBreakOffset;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAdPlaceholder;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAds;

import java.util.Arrays;

public class VerizonMediaResponseVodAdsImpl implements VerizonMediaResponseVodAds {

    private VerizonMediaResponseVodAdBreakImpl[] breaks;
    private VerizonMediaResponseVodAdBreakOffsetImpl[] breakOffsets;
    private VerizonMediaResponseVodAdPlaceholderImpl[] placeholderOffsets;

    VerizonMediaResponseVodAdsImpl(VerizonMediaResponseVodAdBreakImpl[] breaks,
                                   VerizonMediaResponseVodAdBreakOffsetImpl[] breakOffsets,
                                   VerizonMediaResponseVodAdPlaceholderImpl[] placeholderOffsets) {
        this.breaks = breaks;
        this.breakOffsets = breakOffsets;
        this.placeholderOffsets = placeholderOffsets;
    }

    @Override
    public VerizonMediaResponseVodAdBreakOffset[] getBreakOffsets() {
        return breakOffsets;
    }

    @Override
    public VerizonMediaResponseVodAdBreak[] getBreaks() {
        return breaks;
    }

    @Override
    public VerizonMediaResponseVodAdPlaceholder[] getPlaceholderOffsets() {
        return placeholderOffsets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass instead of instanceof means an object of a subclass is never equal to one
        // of this class.
        if (o == null || getClass() != o.getClass()) return false;
        VerizonMediaResponseVodAdsImpl that = (VerizonMediaResponseVodAdsImpl) o;
        // Arrays.equals compares element by element with each element's equals. The shown element
        // classes do not override equals, so two arrays match only when they hold the same
        // instances in the same order or are both null.
        return Arrays.equals(breaks, that.breaks)
                && Arrays.equals(breakOffsets, that.breakOffsets)
                && Arrays.equals(placeholderOffsets, that.placeholderOffsets);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 0 for a null array, so if all three arrays are null the result is
        // 0. Multiplying by 31 before each add keeps the same arrays in different fields from
        // hashing alike.
        int result = Arrays.hashCode(breaks);
        result = 31 * result + Arrays.hashCode(breakOffsets);
        result = 31 * result + Arrays.hashCode(placeholderOffsets);
        return result;
    }
}
