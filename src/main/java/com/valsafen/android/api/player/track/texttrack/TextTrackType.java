/*
 * Maps format names to constants, and unlike the other string lookups in these track enums, from
 * never returns null.
 */
package com.valsafen.android.api.player.track.texttrack;

/**
 * The format of a text track.
 */
public enum TextTrackType {
    SRT("srt"),
    TTML("ttml"),
    WEBVTT("webvtt"),
    EMSG("emsg"),
    EVENTSTREAM("eventstream"),
    ID3("id3"),
    CEA608("cea608"),
    DATERANGE("daterange"),
    NONE("");
    private final String type;

    TextTrackType(String type) {
        this.type = type;
    }

    /** The type with the given name; an unknown or missing name gives NONE. */
    public static TextTrackType from(String type) {
        for (TextTrackType value : values()) {
            // The first constant whose string equals the argument wins, and the test is
            // case-sensitive. So from("ttml") gives TTML, but from("TTML") or from(null) falls
            // through to NONE.
            if (value.type.equals(type)) return value;
        }
        return NONE;
    }
}
