package com.valsafen.android.api.event.track.texttrack.list;

import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;

/**
 * Fired when a text track of the list changes.
 */
public interface TrackListChangeEvent extends TrackListEvent<TrackListChangeEvent, TextTrack> {}
