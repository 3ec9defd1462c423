/*
 * Reports a change in an audio track list, along with the affected track. FACTORY gets the track
 * uid from the payload through EventProcessorUtils.extractLiteEventTrackUid and resolves it with
 * the list's getMatchingTrack. create wraps a known track, using the TRACKLISTCHANGE type and the
 * current time. Both paths go through the private constructor to TrackListEventImpl.
 * JS_PROCESSOR_FUNC is a public constant naming a JavaScript function by its dotted path.
 */
package com.valsafen.android.internal.event.track.mediatrack.audio.list;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes;
import com.valsafen.android.api.event.track.mediatrack.audio.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.tracklist.TrackListEventImpl;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.EventProcessorUtils;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

/**
 * Implementation of {@link TrackListChangeEvent}
 */
public class TrackListChangeEventImpl extends TrackListEventImpl<TrackListChangeEvent, MediaTrack<AudioQuality>> implements TrackListChangeEvent {
    /**
     * The dotted path points to a member of the valsafenEventProcessors object in the JavaScript
     * context.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.mediatrack_list_ChangeEvent_processor";
    public static final EventFactory<TrackListChangeEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>> FACTORY = new EventFactory<TrackListChangeEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>>() {
        @Override
        public TrackListChangeEvent createEvent(JavaScript javaScript, EventTypeImpl<TrackListChangeEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>> eventType,
                                               JSONObject jsonObject, TrackListImpl<MediaTrackImpl<AudioQuality>> trackList) {
            // The uid comes from a shared helper rather than from a nested "track" object as in
            // RemoveTrackEventImpl. The lookup runs against the list's current contents.
            return new TrackListChangeEventImpl(eventType, DateUtil.extractEventDate(jsonObject), trackList.getMatchingTrack(EventProcessorUtils.extractLiteEventTrackUid(jsonObject)));
        }
    };

    /**
     * Private, so instances come only from FACTORY or create.
     */
    private TrackListChangeEventImpl(EventType<TrackListChangeEvent> eventType, Date timestamp, MediaTrack<AudioQuality> track) {
        super(eventType, timestamp, track);
    }

    public static TrackListChangeEventImpl create(MediaTrack<AudioQuality> track) {
        // The timestamp is the moment of the call.
        return new TrackListChangeEventImpl(AudioTrackListEventTypes.TRACKLISTCHANGE,
                                            new Date(),
                                            track);
    }

    @Override
    public String toString() {
        // Only the type name and the superclass string are printed.
        return "audio.list.TrackListChangeEvent{ " + super.toString() + " }";
    }
}
