package com.valsafen.android.api.event.track.texttrack.list;

import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;

/**
 * Fired when a text track is removed.
 */
public interface RemoveTrackEvent extends TrackListEvent<RemoveTrackEvent, TextTrack> {}
