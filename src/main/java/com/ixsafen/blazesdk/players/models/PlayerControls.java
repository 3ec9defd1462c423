package com.ixsafen.blazesdk.players.models;

/**
 * Interface for player playback and volume controls.
 */
public interface PlayerControls {
    /**
     * Gets the current position.
     * @return Current position.
     */
    int getPosition();

    /**
     * Gets the current volume.
     * @return Current volume level.
     */
    int getVolume();

    /**
     * Sets the player volume.
     * @param volume New volume level.
     */
    void setVolume(int volume);

    /**
     * Gets the current mute state.
     * @return True if muted.
     */
    boolean isMuted();

    /**
     * Sets the mute state.
     * @param muted New mute state.
     */
    void setMuted(boolean muted);
}
