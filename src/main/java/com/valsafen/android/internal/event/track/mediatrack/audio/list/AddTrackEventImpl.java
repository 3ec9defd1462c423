/*
 * Reports an audio track added to a track list. FACTORY builds a new AudioTrackImpl from the whole
 * payload through AudioTrackFactory. It passes the JavaScript bridge, the list's player event
 * dispatcher and the list itself, so the track object is created here rather than looked up by
 * uid. create wraps an existing track, using the ADDTRACK type and the current time. Both paths
 * pass the track on to TrackListEventImpl.
 */
package com.valsafen.android.internal.event.track.mediatrack.audio.list;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AddTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.tracklist.TrackListEventImpl;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.AudioTrackFactory;
import com.valsafen.android.internal.player.track.mediatrack.AudioTrackImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Implementation of {@link AddTrackEvent}
 */
public class AddTrackEventImpl extends TrackListEventImpl<AddTrackEvent, MediaTrack<AudioQuality>> implements AddTrackEvent {
    public static final EventFactory<AddTrackEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>> FACTORY = new EventFactory<AddTrackEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>>() {
        @Override
        public AddTrackEvent createEvent(JavaScript javaScript, EventTypeImpl<AddTrackEvent, TrackListImpl<MediaTrackImpl<AudioQuality>>> eventType,
                JSONObject jsonObject, TrackListImpl<MediaTrackImpl<AudioQuality>> trackList) {
            ExceptionPrintingJSONObject eventObject = new ExceptionPrintingJSONObject(jsonObject);

            // The track factory receives the wrapped payload. The raw jsonObject is used only to
            // extract the event date.
            AudioTrackImpl track = AudioTrackFactory.createAudioTrack(javaScript,
                                                                      trackList.getPlayerEventDispatcher(),
                                                                      trackList,
                                                                      eventObject);
            return new AddTrackEventImpl(eventType, DateUtil.extractEventDate(jsonObject), track);
        }
    };

    /**
     * Private, so instances come only from FACTORY or create.
     */
    private AddTrackEventImpl(EventType<AddTrackEvent> type, Date timestamp,
                              MediaTrack<AudioQuality> track) {
        super(type, timestamp, track);
    }

    public static AddTrackEventImpl create(MediaTrack<AudioQuality> track) {
        // The timestamp is the moment of the call.
        return new AddTrackEventImpl(AudioTrackListEventTypes.ADDTRACK,
                                     new Date(),
                                     track);
    }

    @Override
    public String toString() {
        // Only the type name and the superclass string are printed. Any track details come from
        // TrackListEventImpl's toString.
        return "audio.list.AddTrackEvent{ " + super.toString() + " }";
    }
}
