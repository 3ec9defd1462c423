/*
 * Pairs each mode with the string that getMode returns, and from maps such a string back to its
 * mode.
 */
package com.valsafen.android.api.player.track.texttrack;

/**
 * Whether a text track is disabled, loaded without being shown, or shown.
 */
public enum TextTrackMode {
    DISABLED("disabled"),
    HIDDEN("hidden"),
    SHOWING("showing");
    private final String mode;

    TextTrackMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    /** The mode with the given name, or null. */
    public static TextTrackMode from(String mode) {
        for (TextTrackMode value : values()) {
            // The match is exact, case-sensitive and safe on null input: from("hidden") gives
            // HIDDEN, while from("Hidden") or from(null) gives null.
            if (value.mode.equals(mode)) return value;
        }
        return null;
    }
}
