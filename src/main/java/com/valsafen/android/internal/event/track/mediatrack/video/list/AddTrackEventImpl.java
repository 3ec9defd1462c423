/*
 * Builds events for a video track added to a track list. FACTORY does not look up an existing
 * track: it builds a new VideoTrackImpl from the payload and wraps it in the event. The new track
 * is given the list and the list's player event dispatcher. create instead takes a track that
 * already exists and stamps it with the current time under the add-track event type. Both paths go
 * through the private constructor into the shared track-list event base.
 */
package com.valsafen.android.internal.event.track.mediatrack.video.list;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.AddTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.tracklist.TrackListEventImpl;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.player.track.mediatrack.VideoTrackFactory;
import com.valsafen.android.internal.player.track.mediatrack.VideoTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public class AddTrackEventImpl extends TrackListEventImpl<AddTrackEvent, MediaTrack<VideoQuality>> implements AddTrackEvent {

    public static final EventFactory<AddTrackEvent, TrackListImpl<MediaTrackImpl<VideoQuality>>> FACTORY = new EventFactory<AddTrackEvent, TrackListImpl<MediaTrackImpl<VideoQuality>>>() {
        @Override
        public AddTrackEvent createEvent(JavaScript js, EventTypeImpl<AddTrackEvent, TrackListImpl<MediaTrackImpl<VideoQuality>>> type, JSONObject json, TrackListImpl<MediaTrackImpl<VideoQuality>> dispatcher) {
            // The payload is wrapped first because VideoTrackFactory takes the wrapped type rather
            // than a plain JSONObject.
            ExceptionPrintingJSONObject jsonObject = new ExceptionPrintingJSONObject(json);
            // The list and its player event dispatcher are passed along with the payload, so the
            // event carries a freshly built track rather than one found by uid.
            VideoTrackImpl videoTrack = VideoTrackFactory.createVideoTrack(js, dispatcher.getPlayerEventDispatcher(), dispatcher, jsonObject);
            return new AddTrackEventImpl(type, DateUtil.extractEventDate(json), videoTrack);
        }
    };

    public static AddTrackEventImpl create(MediaTrack<VideoQuality> track) {
        // The type is fixed to the add-track constant, and the timestamp is taken at the call.
        return new AddTrackEventImpl(VideoTrackListEventTypes.ADDTRACK, new Date(), track);
    }

    private AddTrackEventImpl(EventType<AddTrackEvent> type, Date timestamp, MediaTrack<VideoQuality> track) {
        super(type, timestamp, track);
    }

    @Override
    public String toString() {
        return "video.list.AddTrackEvent{ " +
                super.toString() +
                " }";
    }
}
