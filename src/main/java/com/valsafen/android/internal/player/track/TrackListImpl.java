/*
 * Base of the native track-list mirrors. The constructor registers three event processors with the
 * shared player dispatcher, and these keep trackList and the JavaScript-reference map in step with
 * add, remove and change events. Subclasses supply the three event types and the change handling.
 * Lookups go by JavaScript reference or by uid, and resetMirroringMap forgets the references
 * without touching the list.
 */
package com.valsafen.android.internal.player.track;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The native mirror of a track list of the JavaScript player. Its add, remove and change events
 * keep the list in step: an added track joins the list and the mirroring map (JavaScript
 * reference to native track, so that later events about the same JavaScript track find the same
 * native object), a removed track leaves both and is reset, and a change goes to
 * {@link #handleTrackChange}.
 *
 * @param <T> The native track class of the list.
 */
public abstract class TrackListImpl<T extends TrackImpl>
        implements InternalEventDispatcher<TrackListEvent> {

    /**
     * Ordered as the tracks were added. getItem and length index into it.
     */
    protected final List<T> trackList = new ArrayList<>();
    /**
     * Maps each JavaScript reference to its native track and is filled on add. resetMirroringMap
     * can empty it while the tracks stay listed.
     */
    private final Map<String, T> mirroringMap = new HashMap<>();
    protected final PlayerEventDispatcher playerEventDispatcher;

    @SuppressWarnings("unchecked")
    protected TrackListImpl(PlayerEventDispatcher playerEventDispatcher) {
        this.playerEventDispatcher = playerEventDispatcher;
        // The three get...EventType methods are called here, during construction, so a subclass
        // must not build their results from its own fields.
        playerEventDispatcher.addEventProcessor(
                this,
                getAddTrackEventType(),
                new EventProcessor<TrackListEvent>() {
                    @Override
                    public void handle(TrackListEvent event, ExceptionPrintingJSONObject json) {
                        T track = (T) event.getTrack();
                        // Deduplicates by equals, so a repeated add event leaves one entry. A null
                        // track is ignored.
                        if (track != null && !trackList.contains(track)) {
                            trackList.add(track);
                            mirroringMap.put(track.getJsRef(), track);
                        }
                    }
                });
        playerEventDispatcher.addEventProcessor(
                this,
                getRemoveTrackEventType(),
                new EventProcessor<TrackListEvent>() {
                    @Override
                    public void handle(TrackListEvent event, ExceptionPrintingJSONObject json) {
                        T track = (T) event.getTrack();
                        if (track != null) {
                            trackList.remove(track);
                            // Removal goes by value, since the reference key is not looked up
                            // here. values().remove drops one matching entry.
                            mirroringMap.values().remove(track);
                            // The track is reset after it leaves the list, so its listeners and
                            // processors end together with its membership.
                            track.reset();
                        }
                    }
                });
        playerEventDispatcher.addEventProcessor(
                this,
                getTrackListChangeEventType(),
                new EventProcessor<TrackListEvent>() {
                    @Override
                    public void handle(TrackListEvent event, ExceptionPrintingJSONObject json) {
                        // The track is passed on unchecked, so handleTrackChange can receive null.
                        handleTrackChange((T) event.getTrack(), json);
                    }
                });
    }

    protected abstract EventType<? extends TrackListEvent<?, ? super T>> getAddTrackEventType();

    protected abstract EventType<? extends TrackListEvent<?, ? super T>> getRemoveTrackEventType();

    protected abstract EventType<? extends TrackListEvent<?, ? super T>>
            getTrackListChangeEventType();

    /** The event types of the list's tracks. */
    protected abstract EventTypeRegistry<TrackEvent, ?> getEventTypesRegistry();

    /** The event types of the list itself. */
    protected abstract EventTypeRegistry<TrackListEvent, ?> getListEventTypesRegistry();

    /** Updates a track of the list from the lite data of a change event. */
    public abstract void handleTrackChange(T track, ExceptionPrintingJSONObject eventObject);

    /** The native track already made for the JavaScript track at the given reference, or null. */
    public T getPreviouslyMirroredObject(String jsTrackObjectRef) {
        // A null reference returns null without touching the map.
        return jsTrackObjectRef == null ? null : mirroringMap.get(jsTrackObjectRef);
    }

    /** The track of the list with the given uid, or null. */
    public T getMatchingTrack(int uid) {
        // Linear scan. The first track with the uid wins.
        for (T track : trackList) {
            if (track.getUid() == uid) {
                return track;
            }
        }
        return null;
    }

    /** Forgets the JavaScript references of the tracks, which a new source makes stale. */
    public void resetMirroringMap() {
        // Only the map is cleared. The tracks stay in trackList.
        mirroringMap.clear();
    }

    public int length() {
        return trackList.size();
    }

    public T getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to length() - 1.
        return trackList.get(index);
    }

    @Override
    public <E extends TrackListEvent> void addEventListener(
            EventType<E> type, EventListener<? super E> listener) {
        // Listeners are kept in the shared dispatcher under this list.
        playerEventDispatcher.addEventListener(this, type, listener);
    }

    @Override
    public <E extends TrackListEvent> void removeEventListener(
            EventType<E> type, EventListener<? super E> listener) {
        playerEventDispatcher.removeEventListener(this, type, listener);
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }
}
