/*
 * Names the ad integrations, each read and written in JSON as its @SerializedName string rather
 * than its constant name.
 */
package com.valsafen.android.api.source;

import com.google.gson.annotations.SerializedName;

/**
 * The integration that schedules an ad description.
 */
public enum AdIntegration {
    @SerializedName("valsafen")
    DEFAULT,
    @SerializedName("google-ima")
    GOOGLE_IMA,
    @SerializedName("spotx")
    SPOTX
}
