/*
 * Video variant of the media track list: it hands the inherited list code the video-specific add,
 * remove and change event types, the per-track and list-level event registries, and its reference
 * string, with no state of its own.
 */
package com.valsafen.android.internal.player.track.mediatrack.list;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackEventTypes;
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;

public class VideoTrackListImpl extends MediaTrackListImpl<VideoQuality> {

    public VideoTrackListImpl(PlayerEventDispatcher eventDispatcher) {
        super(eventDispatcher);
    }

    /**
     * Declared with a wildcard-bounded return type rather than a concrete event class; any event
     * type whose event is a TrackListEvent over MediaTrack of VideoQuality fits.
     */
    @Override
    protected EventType<? extends TrackListEvent<?, MediaTrack<VideoQuality>>> getAddTrackEventType() {
        return VideoTrackListEventTypes.ADDTRACK;
    }

    @Override
    protected EventTypeRegistry<TrackEvent, MediaTrackImpl<VideoQuality>> getEventTypesRegistry() {
        return VideoTrackEventTypes.getRegistry();
    }

    /**
     * List-level registry, distinct from the per-track registry above; both are taken from the
     * video event type classes.
     */
    @Override
    protected EventTypeRegistry<TrackListEvent, TrackListImpl<MediaTrackImpl<VideoQuality>>> getListEventTypesRegistry() {
        return VideoTrackListEventTypes.getRegistry();
    }

    @Override
    protected EventType<? extends TrackListEvent<?, MediaTrack<VideoQuality>>> getRemoveTrackEventType() {
        return VideoTrackListEventTypes.REMOVETRACK;
    }

    /**
     * This bound uses "? super MediaTrackImpl", so the change event may be typed over any
     * supertype of the concrete track class, looser than the add and remove bounds.
     */
    @Override
    protected EventType<? extends TrackListEvent<?, ? super MediaTrackImpl<VideoQuality>>> getTrackListChangeEventType() {
        return VideoTrackListEventTypes.TRACKLISTCHANGE;
    }

    /**
     * Reference string for this list, the counterpart of "player.audioTracks" in the audio list.
     */
    @Override
    public String getJsRef() {
        return "player.videoTracks";
    }
}
