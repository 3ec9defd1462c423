package com.valsafen.android.api.event.player;

/**
 * Fired when the player starts loading the media.
 */
public interface LoadStartEvent extends PlayerEvent<LoadStartEvent> {}
