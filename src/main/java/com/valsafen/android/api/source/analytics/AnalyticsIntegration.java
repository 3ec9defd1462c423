/*
 * Names the analytics integrations, each read and written in JSON as the lower-case string in its
 * @SerializedName.
 */
package com.valsafen.android.api.source.analytics;

import com.google.gson.annotations.SerializedName;

/**
 * An analytics integration of the player.
 */
public enum AnalyticsIntegration {
    @SerializedName("moat")
    MOAT,
    @SerializedName("youbora")
    YOUBORA,
    @SerializedName("agama")
    AGAMA
}
