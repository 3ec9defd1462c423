/*
 * Names the supported DRM key systems; Gson serializes each as its lowercase name, e.g. widevine.
 */
package com.valsafen.android.api.contentprotection;

import com.google.gson.annotations.SerializedName;

/**
 * A DRM key system.
 */
public enum KeySystemId {
    @SerializedName("widevine")
    WIDEVINE,
    @SerializedName("playready")
    PLAYREADY,
    @SerializedName("fairplay")
    FAIRPLAY
}
