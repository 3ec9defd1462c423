/*
 * Lists the preload settings; each holds the lowercase string that getType returns, such as
 * "metadata" for METADATA.
 */
package com.valsafen.android.api.player;

/**
 * How much of the source the player loads before playback starts.
 */
public enum PreloadType {
    NONE("none"),
    METADATA("metadata"),
    AUTO("auto");
    private final String type;

    PreloadType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
