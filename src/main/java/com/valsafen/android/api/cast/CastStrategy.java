/*
 * Names when a player joins a cast session; Gson reads and writes each constant as its lowercase
 * name.
 */
package com.valsafen.android.api.cast;

import com.google.gson.annotations.SerializedName;

/**
 * When the player joins a cast session.
 */
public enum CastStrategy {
    @SerializedName("auto")
    AUTO,
    @SerializedName("manual")
    MANUAL,
    @SerializedName("disabled")
    DISABLED
}
