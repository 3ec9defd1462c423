/*
 * Supplies the text-specific pieces to the generic track list: the add, remove and change event
 * types, the event type registries for tracks and for the list, and its JavaScript reference. It
 * also exposes the tracks as a SimpleList of TextTrack. The superclass owns trackList and handles
 * the events.
 */
package com.valsafen.android.internal.player.track.texttrack.list;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.event.track.texttrack.list.TrackListChangeEvent;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.util.SimpleList;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The text tracks of the player ("player.textTracks").
 */
public class TextTrackListImpl extends TrackListImpl<TextTrackImpl>
        implements SimpleList<TextTrack> {

    /**
     * Stored here but not read by any code shown in this class.
     */
    private final JavaScript javaScript;

    public TextTrackListImpl(PlayerEventDispatcher playerEventDispatcher, JavaScript javaScript) {
        super(playerEventDispatcher);
        this.javaScript = javaScript;
    }

    /**
     * These three methods tell the superclass which text track list events to handle for adding,
     * removing and changing tracks.
     */
    @Override
    protected EventType<AddTrackEvent> getAddTrackEventType() {
        return TextTrackListEventTypes.ADDTRACK;
    }

    @Override
    protected EventType<RemoveTrackEvent> getRemoveTrackEventType() {
        return TextTrackListEventTypes.REMOVETRACK;
    }

    @Override
    protected EventType<TrackListChangeEvent> getTrackListChangeEventType() {
        return TextTrackListEventTypes.TRACKLISTCHANGE;
    }

    /**
     * The first registry resolves event types for single tracks, and the second resolves them for
     * the list itself.
     */
    @Override
    protected EventTypeRegistry<TrackEvent, TextTrackImpl> getEventTypesRegistry() {
        return TextTrackEventTypes.getRegistry();
    }

    @Override
    protected EventTypeRegistry<TrackListEvent, TrackListImpl<TextTrackImpl>>
            getListEventTypesRegistry() {
        return TextTrackListEventTypes.getRegistry();
    }

    /** A text track's own change events update it (its mode); the list has nothing to add. */
    @Override
    public void handleTrackChange(TextTrackImpl track, ExceptionPrintingJSONObject eventObject) {}

    @NonNull
    @Override
    public Iterator<TextTrack> iterator() {
        // Copying into an ArrayList<TextTrack> widens the element type and gives a snapshot, so
        // the iteration is not affected when tracks are added or removed later.
        return new ArrayList<TextTrack>(trackList).iterator();
    }

    @Override
    public String getJsRef() {
        // A fixed expression, because the list stands for the player's single textTracks
        // collection.
        return "player.textTracks";
    }
}
