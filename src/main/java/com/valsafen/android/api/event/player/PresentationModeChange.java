package com.valsafen.android.api.event.player;

/**
 * Fired when the presentation mode (inline, fullscreen) changes.
 */
public interface PresentationModeChange extends PlayerEvent<PresentationModeChange> {}
