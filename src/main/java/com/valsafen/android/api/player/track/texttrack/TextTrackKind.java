/*
 * Pairs each kind with the lower-case string that getType returns, so CHAPTERS gives "chapters".
 * There is no lookup from a string back to a kind.
 */
package com.valsafen.android.api.player.track.texttrack;

/**
 * The kind of a text track, as the kind string of the track.
 */
public enum TextTrackKind {
    SUBTITLES("subtitles"),
    CAPTIONS("captions"),
    DESCRIPTIONS("descriptions"),
    CHAPTERS("chapters"),
    METADATA("metadata");
    private final String type;

    TextTrackKind(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
