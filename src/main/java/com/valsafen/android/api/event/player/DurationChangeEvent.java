/*
 * Carries the duration as a boxed Double, which, unlike the primitive times elsewhere, can hold
 * null.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the duration changes.
 */
public interface DurationChangeEvent extends PlayerEvent<DurationChangeEvent> {
    Double getDuration();
}
