/*
 * Presentation modes. getMode gives each constant's API string; for example, FULLSCREEN gives
 * "fullscreen".
 */
package com.valsafen.android.internal.player;

/**
 * How the player is presented, by the mode names of the player's presentation API.
 */
public enum PresentationMode {
    INLINE("inline"),
    FULLSCREEN("fullscreen");

    private final String mode;

    PresentationMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
