/*
 * Linear or nonlinear ad break type, matched by Gson from the annotated strings.
 */
package com.valsafen.android.api.verizonmedia.ads;

import com.google.gson.annotations.SerializedName;

public enum VerizonMediaResponseVodAdBreakType {

    @SerializedName("linear")
    LINEAR,
    @SerializedName("nonlinear")
    NONLINEAR

}
