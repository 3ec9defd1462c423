/*
 * Audio variant of the media track list: it supplies the audio-specific event types, event type
 * registries and reference string that the inherited list code asks for through these overridden
 * hooks, and adds no state of its own.
 */
package com.valsafen.android.internal.player.track.mediatrack.list;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackEventTypes;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AddTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes;
import com.valsafen.android.api.event.track.mediatrack.audio.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.list.TrackListChangeEvent;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;

public class AudioTrackListImpl extends MediaTrackListImpl<AudioQuality> {

    public AudioTrackListImpl(PlayerEventDispatcher eventDispatcher) {
        super(eventDispatcher);
    }

    /**
     * Returns the concrete add-track event type for audio; unlike the video list, these overrides
     * name exact event classes instead of wildcard-bounded types.
     */
    @Override
    protected EventType<AddTrackEvent> getAddTrackEventType() {
        return AudioTrackListEventTypes.ADDTRACK;
    }

    /**
     * Registry for events on individual audio tracks, kept separate from the list-level registry
     * returned below.
     */
    @Override
    protected EventTypeRegistry<TrackEvent, MediaTrackImpl<AudioQuality>> getEventTypesRegistry() {
        return AudioTrackEventTypes.getRegistry();
    }

    /**
     * Registry for events on the audio track list as a whole.
     */
    @Override
    protected EventTypeRegistry<TrackListEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>> getListEventTypesRegistry() {
        return AudioTrackListEventTypes.getRegistry();
    }

    @Override
    protected EventType<RemoveTrackEvent> getRemoveTrackEventType() {
        return AudioTrackListEventTypes.REMOVETRACK;
    }

    @Override
    protected EventType<TrackListChangeEvent> getTrackListChangeEventType() {
        return AudioTrackListEventTypes.TRACKLISTCHANGE;
    }

    /**
     * Fixed reference string for this list; the video list returns "player.videoTracks" in the
     * same slot, so the two lists differ only in this value and their event types.
     */
    @Override
    public String getJsRef() {
        return "player.audioTracks";
    }
}
