/*
 * Names each source type by the MIME type that Gson reads and writes for it. HLS and HLSX are two
 * MIME spellings for HLS playlists.
 */
package com.valsafen.android.api.source;

import com.google.gson.annotations.SerializedName;

/**
 * The type of a source, by its MIME type.
 */
public enum SourceType {
    @SerializedName("application/dash+xml")
    DASH,
    @SerializedName("application/x-mpegurl")
    HLS,
    @SerializedName("application/vnd.apple.mpegurl")
    HLSX,
    @SerializedName("video/mp4")
    MP4
}
