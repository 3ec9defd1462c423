/*
 * Five log levels, each read and written in JSON as the lower-case string in its @SerializedName,
 * so WARNING becomes "warning".
 */
package com.valsafen.android.api.source.analytics;

import com.google.gson.annotations.SerializedName;

/**
 * The log level of the Agama client.
 */
public enum AgamaLogLevel {
    @SerializedName("debug")
    DEBUG,
    @SerializedName("info")
    INFO,
    @SerializedName("warning")
    WARNING,
    @SerializedName("error")
    ERROR,
    @SerializedName("fatal")
    FATAL
}
