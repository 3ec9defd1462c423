/*
 * Shared base for audio and video track lists, generic over the quality type and the concrete
 * track class. It takes over iteration from the inherited track list and applies incoming
 * track-change events to a single track's enabled flag, while subclasses supply event types and
 * registries.
 */
package com.valsafen.android.internal.player.track.mediatrack.list;

import androidx.annotation.NonNull;

import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.MediaTrackList;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.EventProcessorUtils;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shared media track list implementation, generic over the quality type and the track implementation type.
 */
abstract class InternalMediaTrackListImpl<Q extends Quality, T extends MediaTrackImpl<Q>>
        extends TrackListImpl<T> implements MediaTrackList<Q> {

    public InternalMediaTrackListImpl(PlayerEventDispatcher eventDispatcher) {
        super(eventDispatcher);
    }

    /**
     * Iterates over a new ArrayList copied from the inherited trackList, so adding or removing
     * tracks during a loop does not disturb the iterator, and removing through it leaves the real
     * list unchanged.
     */
    @NonNull
    @Override
    public Iterator<MediaTrack<Q>> iterator() {
        return new ArrayList<MediaTrack<Q>>(trackList).iterator();
    }

    /**
     * A null track or null event object makes this a no-op; otherwise only the "enabled" key of
     * the extracted track object is applied, and other fields in the event are not read here.
     */
    @Override
    public void handleTrackChange(T track, ExceptionPrintingJSONObject eventObject) {
        if (track != null && eventObject != null) {
            ExceptionPrintingJSONObject eventTrackObject = EventProcessorUtils.extractLiteEventTrack(eventObject);
            if (eventTrackObject.has("enabled")) {
                track.setEnabledInternal(eventTrackObject.getBoolean("enabled"));
            }
        }
    }
}
