/*
 * Carries the player's width and height as ints, plus the playback position.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the size of the player changes.
 */
public interface ResizeEvent extends PlayerEvent<ResizeEvent> {
    double getCurrentTime();

    int getHeight();

    int getWidth();
}
