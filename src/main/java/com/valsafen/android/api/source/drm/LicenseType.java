/*
 * Read and written in JSON as "temporary" and "persistent" through @SerializedName, not as the
 * constant names.
 */
package com.valsafen.android.api.source.drm;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a license is kept after playback.
 */
public enum LicenseType {
    @SerializedName("temporary")
    TEMPORARY,
    @SerializedName("persistent")
    PERSISTENT
}
