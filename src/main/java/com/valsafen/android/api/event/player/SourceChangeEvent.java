package com.valsafen.android.api.event.player;

/**
 * Fired when the source of the player changes.
 */
public interface SourceChangeEvent extends PlayerEvent<SourceChangeEvent> {}
