/*
 * Read and written in JSON as "live" and "vod" through @SerializedName.
 */
package com.valsafen.android.api.source.ssai;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a stream is live or on demand.
 */
public enum StreamType {
    @SerializedName("live")
    LIVE,
    @SerializedName("vod")
    VOD
}
