/*
 * Builds events for a video track removed from a track list. FACTORY reads the nested track object
 * from the JSON payload and takes its uid. It then asks the dispatching list for the matching
 * track, so the event refers to a track the list already holds rather than a new one. The event
 * date comes from the payload. create wraps a track supplied on the Java side, stamped with the
 * current time under the remove-track event type.
 */
package com.valsafen.android.internal.event.track.mediatrack.video.list;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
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

public class RemoveTrackEventImpl extends TrackListEventImpl<RemoveTrackEvent, MediaTrack<VideoQuality>> implements RemoveTrackEvent {

    public static final EventFactory<RemoveTrackEvent, TrackListImpl<MediaTrackImpl<VideoQuality>>> FACTORY = new EventFactory<RemoveTrackEvent, TrackListImpl<MediaTrackImpl<VideoQuality>>>() {
        @Override
        public RemoveTrackEvent createEvent(JavaScript js, EventTypeImpl<RemoveTrackEvent, TrackListImpl<MediaTrackImpl<VideoQuality>>> type, JSONObject json, TrackListImpl<MediaTrackImpl<VideoQuality>> dispatcher) {
            ExceptionPrintingJSONObject jsonObject = new ExceptionPrintingJSONObject(json);
            // The uid sits one level down, as in a payload shaped like {"track": {"uid": 3}},
            // which leads to getMatchingTrack(3). The inner object is wrapped again before its int
            // is read.
            MediaTrackImpl<VideoQuality> track = dispatcher.getMatchingTrack(new ExceptionPrintingJSONObject(jsonObject.getJSONObject("track")).getInt("uid"));
            return new RemoveTrackEventImpl(type, DateUtil.extractEventDate(json), track);
        }
    };

    public static RemoveTrackEventImpl create(MediaTrack<VideoQuality> track) {
        // The timestamp is taken at the call, since no payload supplies one on this path.
        return new RemoveTrackEventImpl(VideoTrackListEventTypes.REMOVETRACK, new Date(), track);
    }

    private RemoveTrackEventImpl(EventType<RemoveTrackEvent> type, Date timestamp, MediaTrack<VideoQuality> track) {
        super(type, timestamp, track);
    }

    @Override
    public String toString() {
        return "video.list.RemoveTrackEvent{ " +
                super.toString() +
                " }";
    }
}
