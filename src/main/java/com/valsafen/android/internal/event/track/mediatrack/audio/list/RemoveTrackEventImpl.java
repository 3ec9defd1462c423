/*
 * Reports an audio track removed from a track list. FACTORY reads the nested "track" object, takes
 * its integer "uid" and asks the track list for the matching track. create wraps a track the
 * caller already holds, using the REMOVETRACK type and the current time. Both paths pass the track
 * to the private constructor and on to TrackListEventImpl.
 */
package com.valsafen.android.internal.event.track.mediatrack.audio.list;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes;
import com.valsafen.android.api.event.track.mediatrack.audio.list.RemoveTrackEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.tracklist.TrackListEventImpl;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Implementation of {@link RemoveTrackEvent}
 */
public class RemoveTrackEventImpl extends TrackListEventImpl<RemoveTrackEvent, MediaTrack<AudioQuality>> implements RemoveTrackEvent {
    public static final EventFactory<RemoveTrackEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>> FACTORY = new EventFactory<RemoveTrackEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>>() {
        @Override
        public RemoveTrackEvent createEvent(JavaScript javaScript, EventTypeImpl<RemoveTrackEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>> eventType,
                JSONObject jsonObject, TrackListImpl<MediaTrackImpl<AudioQuality>> trackList) {

            // Expects a payload shaped like {"track": {"uid": n}}.
            ExceptionPrintingJSONObject eventObject = new ExceptionPrintingJSONObject(jsonObject);
            ExceptionPrintingJSONObject eventTrackObject = new ExceptionPrintingJSONObject(eventObject.getJSONObject("track"));
            int eventTrackUid = eventTrackObject.getInt("uid");

            // The uid is resolved against the list as it stands when the factory runs, not by
            // building a new track as AddTrackEventImpl's factory does.
            return new RemoveTrackEventImpl(eventType, DateUtil.extractEventDate(jsonObject), trackList.getMatchingTrack(eventTrackUid));
        }
    };

    /**
     * Private, so instances come only from FACTORY or create.
     */
    private RemoveTrackEventImpl(EventType<RemoveTrackEvent> eventType, Date timestamp, MediaTrack<AudioQuality> track) {
        super(eventType, timestamp, track);
    }

    public static RemoveTrackEventImpl create(MediaTrack<AudioQuality> track) {
        // The timestamp is the moment of the call, not a payload date.
        return new RemoveTrackEventImpl(AudioTrackListEventTypes.REMOVETRACK,
                                        new Date(),
                                        track);
    }

    @Override
    public String toString() {
        // Only the type name and the superclass string are printed.
        return "audio.list.RemoveTrackEvent{ " + super.toString() + " }";
    }
}
