package com.valsafen.android.api.event.track.texttrack.texttrackcue;

/**
 * Fired when the cue is updated.
 */
public interface UpdateEvent extends TextTrackCueEvent<UpdateEvent> {}
