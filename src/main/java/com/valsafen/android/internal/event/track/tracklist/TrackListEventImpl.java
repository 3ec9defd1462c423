package com.valsafen.android.internal.event.track.tracklist;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.internal.event.EventImpl;

import java.util.Date;

/**
 * Base track list event implementation
 *
 * @param <E> Event type of the current event
 * @param <T> Track type of the current track
 */
public abstract class TrackListEventImpl<E extends Event<E>, T extends Track> extends EventImpl<E> implements TrackListEvent<E, T> {
    /**
     * Names of the JavaScript processor functions for track list add and remove events, kept as
     * string paths into the valsafenEventProcessors object.
     */
    public static final String JS_ADD_TRACK_PROCESSOR_FUNC = "valsafenEventProcessors.track_list_AddEvent_processor";
    public static final String JS_REMOVE_TRACK_PROCESSOR_FUNC = "valsafenEventProcessors.track_list_RemoveEvent_processor";

    /**
     * Fixed at construction, so getTrack always returns the track the event was built with.
     */
    private final T track;

    /**
     * Build base track list event implementation
     *
     * @param type Event type
     * @param date Event date
     * @param track The corresponding track
     */
    protected TrackListEventImpl(EventType<E> type, Date date, T track) {
        super(type, date);
        this.track = track;
    }

    @Override
    public T getTrack() {
        return track;
    }

    @NonNull
    @Override
    public String toString() {
        // The superclass text is appended straight after the track with no separator.
        return "TrackListEvent{" +
                "track=" + track +
                super.toString() +
                " }";
    }
}
