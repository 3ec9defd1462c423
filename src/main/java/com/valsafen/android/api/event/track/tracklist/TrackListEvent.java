/*
 * Base for track list events; each gives the affected track typed as T, a Track subtype.
 */
package com.valsafen.android.api.event.track.tracklist;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.Track;

/**
 * An event of a track list, about one of its tracks.
 */
public interface TrackListEvent<E extends Event<E>, T extends Track> extends TrackEvent<E> {
    T getTrack();
}
