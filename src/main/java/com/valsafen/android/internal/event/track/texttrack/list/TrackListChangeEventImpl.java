/*
 * Builds the change event of a text track list, from a JSON payload through FACTORY or directly
 * through create. FACTORY gets the track uid through EventProcessorUtils and resolves it to the
 * TextTrackImpl already held by the list, in the same way as the remove event. The date comes from
 * the payload, while create uses the current time. JS_PROCESSOR_FUNC publishes the name of a
 * JavaScript processor function tied to this event.
 */
package com.valsafen.android.internal.event.track.texttrack.list;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.event.track.texttrack.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.tracklist.TrackListEventImpl;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.EventProcessorUtils;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

/**
 * Implementation of the {@link TrackListChangeEvent} interface.
 *
 * @see TrackListChangeEvent
 */
public class TrackListChangeEventImpl extends TrackListEventImpl<TrackListChangeEvent, TextTrack>
      implements TrackListChangeEvent {

  /**
   * Public name of the JavaScript function registered for this event; the string must match the
   * function's name on the JavaScript side.
   */
  public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_list_ChangeEvent_processor";

  public static final EventFactory<TrackListChangeEvent, TrackListImpl<TextTrackImpl>> FACTORY =
        new EventFactory<TrackListChangeEvent, TrackListImpl<TextTrackImpl>>() {
          @Override
          public TrackListChangeEvent createEvent(JavaScript javaScript,
                                                  EventTypeImpl<TrackListChangeEvent, TrackListImpl<TextTrackImpl>> eventType,
                                                  JSONObject json,
                                                  TrackListImpl<TextTrackImpl> track) {

            // The uid is read through a helper rather than from a "track" key, unlike the remove
            // event's payload.
            int uid = EventProcessorUtils.extractLiteEventTrackUid(json);
            // Despite its name, the track parameter is the text track list, and it resolves the
            // uid to its stored track instance.
            TextTrackImpl matchingTrack = track.getMatchingTrack(uid);

            return new TrackListChangeEventImpl(eventType, DateUtil.extractEventDate(json), matchingTrack);
          }
        };

  /**
   * Create a new {@link TrackListChangeEvent} for the given text track.
   *
   * @param track The text track that changed the text track list.
   * @return A new {@link TrackListChangeEvent}.
   */
  public static TrackListChangeEventImpl create(TextTrack track) {
    // The event type is always TRACKLISTCHANGE, and the date is the moment create is called.
    return new TrackListChangeEventImpl(TextTrackListEventTypes.TRACKLISTCHANGE, new Date(), track);
  }

  @NonNull
  @Override
  public String toString() {
    return "texttrack.list.TrackListChangeEvent{ " + super.toString() + " }";
  }

  private TrackListChangeEventImpl(EventType<TrackListChangeEvent> type, Date date, TextTrack track) {
    // Type, date and track are all kept by TrackListEventImpl; this class adds no state.
    super(type, date, track);
  }

}
