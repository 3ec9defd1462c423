package com.valsafen.android.api.event.track.texttrack.texttrackcue;

/**
 * Fired when the cue stops being active.
 */
public interface ExitEvent extends TextTrackCueEvent<ExitEvent> {}
