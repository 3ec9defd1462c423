/*
 * Positions an ad break can take, such as preroll, midroll or overlay, plus UNKNOWN; Gson matches
 * each constant to its annotation string.
 */
package com.valsafen.android.api.verizonmedia.ads;

import com.google.gson.annotations.SerializedName;

public enum VerizonMediaResponseVodAdBreakPosition {

    @SerializedName("preroll")
    PREROLL,
    @SerializedName("midroll")
    MIDROLL,
    @SerializedName("postroll")
    POSTROLL,
    @SerializedName("pause")
    PAUSE,
    @SerializedName("overlay")
    OVERLAY,
    @SerializedName("")
    UNKNOWN

}
