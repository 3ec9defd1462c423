package com.valsafen.android.api.event.player;

/**
 * Fired when the player is destroyed.
 */
public interface DestroyEvent extends PlayerEvent<DestroyEvent> {}
