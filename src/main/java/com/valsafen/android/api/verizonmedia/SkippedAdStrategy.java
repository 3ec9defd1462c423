/*
 * Strategies for ads seeked over; each Gson name maps a constant to its JSON string.
 */
package com.valsafen.android.api.verizonmedia;

import com.google.gson.annotations.SerializedName;

public enum SkippedAdStrategy {
    @SerializedName("play-all")
    PLAY_ALL,
    @SerializedName("play-last")
    PLAY_LAST,
    @SerializedName("play-none")
    PLAY_NONE
}
