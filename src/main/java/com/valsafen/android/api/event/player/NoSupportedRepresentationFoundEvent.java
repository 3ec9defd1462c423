package com.valsafen.android.api.event.player;

/**
 * Fired when no representation of the source can be played on the device.
 */
public interface NoSupportedRepresentationFoundEvent
        extends PlayerEvent<NoSupportedRepresentationFoundEvent> {}
