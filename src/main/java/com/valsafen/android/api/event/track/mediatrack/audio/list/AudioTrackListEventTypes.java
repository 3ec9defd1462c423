/*
 * Names the three audio track list events. Each name is bound to the factory that builds its event
 * object and to a processor function. Every type goes through one static registry, and its
 * register call hands back the constant. getRegistry exposes that registry so other code can reach
 * all three types.
 */
package com.valsafen.android.api.event.track.mediatrack.audio.list;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.track.mediatrack.audio.list.AddTrackEventImpl;
import com.valsafen.android.internal.event.track.mediatrack.audio.list.RemoveTrackEventImpl;
import com.valsafen.android.internal.event.track.mediatrack.audio.list.TrackListChangeEventImpl;
import com.valsafen.android.internal.event.track.tracklist.TrackListEventImpl;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;

/**
 * The types of the audio track list events, by the event names of the player.
 */
public class AudioTrackListEventTypes {
    /**
     * Static fields are initialized in the order they are written, so this field must stay above
     * the constants. If it moved below them, register would run on null and loading the class
     * would fail.
     */
    private static final EventTypeRegistry<
                    TrackListEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>>
            registry = new EventTypeRegistry<>();
    public static final EventType<AddTrackEvent> ADDTRACK =
            registry.register(
                    new EventTypeImpl<>(
                            "addtrack",
                            AddTrackEventImpl.FACTORY,
                            TrackListEventImpl.JS_ADD_TRACK_PROCESSOR_FUNC));
    public static final EventType<RemoveTrackEvent> REMOVETRACK =
            registry.register(
                    new EventTypeImpl<>(
                            "removetrack",
                            RemoveTrackEventImpl.FACTORY,
                            TrackListEventImpl.JS_REMOVE_TRACK_PROCESSOR_FUNC));
    /**
     * Uses the bare name "change", as the other list classes and the text track types do; each
     * class keeps it in its own registry.
     */
    public static final EventType<TrackListChangeEvent> TRACKLISTCHANGE =
            registry.register(
                    new EventTypeImpl<>(
                            "change",
                            TrackListChangeEventImpl.FACTORY,
                            TrackListChangeEventImpl.JS_PROCESSOR_FUNC));

    public static EventTypeRegistry<TrackListEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>>
            getRegistry() {
        return registry;
    }
}
