/*
 * Three VR states whose Gson names are the lowercase strings unavailable, available and
 * presenting.
 */
package com.valsafen.android.api.vr;

import com.google.gson.annotations.SerializedName;

public enum VRState {

    @SerializedName("unavailable")
    UNAVAILABLE,
    @SerializedName("available")
    AVAILABLE,
    @SerializedName("presenting")
    PRESENTING;
}
