package com.valsafen.android.api.ads;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Defines when ad breaks are pre-loaded.
 */
public enum AdPreloadType {
    /**
     * Ad breaks are not pre-loaded.
     */
    @SerializedName("none") NONE,
    /**
     * Mid-rolls and post-rolls are pre-loaded.
     */
    @SerializedName("midroll-and-postroll") MIDROLL_AND_POSTROLL;

    /**
     * Matches the Java constant name such as "MIDROLL_AND_POSTROLL", not the serialized form
     * "midroll-and-postroll"; the match is case-sensitive.
     */
    public static @Nullable
    AdPreloadType from(String s) {
        for (AdPreloadType type : values()) {
            if (type.name().equals(s)) {
                return type;
            }
        }
        // Unknown or null input yields null rather than an exception, so callers must handle null.
        return null;
    }
}
