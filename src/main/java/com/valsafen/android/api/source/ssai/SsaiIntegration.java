/*
 * Names the SSAI integrations, each with one id used both in JSON and by from.
 */
package com.valsafen.android.api.source.ssai;

import com.google.gson.annotations.SerializedName;

/**
 * A server-side ad insertion integration.
 */
public enum SsaiIntegration {
    @SerializedName("yospace")
    YOSPACE("yospace"),
    @SerializedName("google-dai")
    GOOGLE_DAI("google-dai");
    private final String id;

    SsaiIntegration(String id) {
        this.id = id;
    }

    /** The integration with the given id, or null. */
    public static SsaiIntegration from(String id) {
        for (SsaiIntegration value : values()) {
            // The match is exact, case-sensitive and safe on a null argument: from("google-dai")
            // gives GOOGLE_DAI, while from("GOOGLE_DAI") gives null.
            if (value.id.equals(id)) return value;
        }
        return null;
    }
}
