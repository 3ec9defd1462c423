/*
 * Carries the volume, as a double, and the playback position.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the volume changes.
 */
public interface VolumeChangeEvent extends PlayerEvent<VolumeChangeEvent> {
    double getCurrentTime();

    double getVolume();
}
