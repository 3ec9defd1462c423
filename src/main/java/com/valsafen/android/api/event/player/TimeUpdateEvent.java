/*
 * Carries the playback position and the matching program date-time as a Date.
 */
package com.valsafen.android.api.event.player;

import java.util.Date;

/**
 * Fired when the current playback position changes.
 */
public interface TimeUpdateEvent extends PlayerEvent<TimeUpdateEvent> {
    Date getCurrentProgramDateTime();

    double getCurrentTime();
}
