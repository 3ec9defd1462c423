package com.valsafen.android.api.event.track.texttrack.texttrackcue;

/**
 * Fired when the cue becomes active.
 */
public interface EnterEvent extends TextTrackCueEvent<EnterEvent> {}
