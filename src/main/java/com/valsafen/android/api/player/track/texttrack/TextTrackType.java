package com.valsafen.android.api.player.track.texttrack;

import com.google.gson.annotations.SerializedName;

/**
 * The format of a text track.
 */
public enum TextTrackType {
    @SerializedName("srt") SRT("srt"), @SerializedName("ttml") TTML("ttml"), @SerializedName("webvtt") WEBVTT("webvtt"), @SerializedName("emsg") EMSG("emsg"), @SerializedName("eventstream") EVENTSTREAM("eventstream"), @SerializedName("id3") ID3("id3"), @SerializedName("cea608") CEA608("cea608"), @SerializedName("daterange") DATERANGE("daterange"), @SerializedName("") NONE("");
    private final String type;
    TextTrackType(String type) { this.type = type; }
    /** The type with the given name; an unknown or missing name gives NONE. */
    public static TextTrackType from(String type) { for (TextTrackType value : values()) { if (value.type.equals(type)) return value; } return NONE; }
}
