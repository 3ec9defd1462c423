/*
 * Builds events that signal a change in a video track list, each tied to a single track. FACTORY
 * pulls the track uid from the JSON payload through EventProcessorUtils and resolves it against
 * the dispatching list. The event therefore points at a track the list already holds, and its date
 * is taken from the payload. create wraps a Java-side track, stamped with the current time under
 * the track-list-change event type.
 */
package com.valsafen.android.internal.event.track.mediatrack.video.list;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.TrackListChangeEvent;
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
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

public class TrackListChangeEventImpl extends TrackListEventImpl<TrackListChangeEvent, MediaTrack<VideoQuality>> implements TrackListChangeEvent {

    /**
     * Dotted path to a JavaScript event-processor function for list change events, held as a
     * public string constant.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.mediatrack_list_ChangeEvent_processor";

    public static final EventFactory<TrackListChangeEvent, TrackListImpl<MediaTrackImpl<VideoQuality>>> FACTORY = new EventFactory<TrackListChangeEvent, TrackListImpl<MediaTrackImpl<VideoQuality>>>() {
        @Override
        public TrackListChangeEvent createEvent(JavaScript js, EventTypeImpl<TrackListChangeEvent, TrackListImpl<MediaTrackImpl<VideoQuality>>> type, JSONObject json, TrackListImpl<MediaTrackImpl<VideoQuality>> dispatcher) {
            // Unlike the remove event, this path does not read the uid from a nested track object;
            // extractLiteEventTrackUid is given the whole payload.
            MediaTrack<VideoQuality> matchingTrack = dispatcher.getMatchingTrack(EventProcessorUtils.extractLiteEventTrackUid(json));
            return new TrackListChangeEventImpl(type, DateUtil.extractEventDate(json), matchingTrack);
        }
    };

    public static TrackListChangeEventImpl create(MediaTrack<VideoQuality> track) {
        // The type is fixed to the track-list-change constant, and the timestamp is taken at the
        // call.
        return new TrackListChangeEventImpl(VideoTrackListEventTypes.TRACKLISTCHANGE, new Date(), track);
    }

    private TrackListChangeEventImpl(EventType<TrackListChangeEvent> type, Date timestamp, MediaTrack<VideoQuality> track) {
        super(type, timestamp, track);
    }

    @Override
    public String toString() {
        return "video.list.TrackListChangeEvent{ " +
                super.toString() +
                " }";
    }
}
