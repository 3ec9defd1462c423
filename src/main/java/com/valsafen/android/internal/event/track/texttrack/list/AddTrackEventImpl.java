/*
 * Builds the event that announces a text track being added to a text track list, either from a
 * JSON payload through FACTORY or directly through create. FACTORY builds a fresh TextTrackImpl
 * from the payload rather than looking one up in the list, and takes the event date from the JSON.
 * create stamps the current time instead. Both paths end in the private constructor, which hands
 * type, date and track to TrackListEventImpl.
 */
package com.valsafen.android.internal.event.track.texttrack.list;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.tracklist.TrackListEventImpl;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.texttrack.TextTrackFactory;
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;
import com.valsafen.android.internal.player.track.texttrack.list.TextTrackListImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Implementation of the {@link AddTrackEvent} interface.
 *
 * @see AddTrackEvent
 */
public class AddTrackEventImpl extends TrackListEventImpl<AddTrackEvent, TextTrack>
      implements AddTrackEvent {

  public static final EventFactory<AddTrackEvent, TrackListImpl<TextTrackImpl>> FACTORY =
        new EventFactory<AddTrackEvent, TrackListImpl<TextTrackImpl>>() {
          @Override
          public AddTrackEvent createEvent(JavaScript javaScript,
                                           EventTypeImpl<AddTrackEvent, TrackListImpl<TextTrackImpl>> eventType,
                                           JSONObject json,
                                           TrackListImpl<TextTrackImpl> list) {
            // The whole payload is wrapped and passed on as the track description; no nested field
            // is picked out first.
            ExceptionPrintingJSONObject exceptionPrintingJSONObject = new ExceptionPrintingJSONObject(json);
            // The cast requires the list to be a TextTrackListImpl, since its player event
            // dispatcher is handed to the new track; any other TrackListImpl fails with a
            // ClassCastException.
            TextTrackImpl track = TextTrackFactory.createTextTrack(javaScript,
                  ((TextTrackListImpl)list).getPlayerEventDispatcher(), list, exceptionPrintingJSONObject);

            // The date is read from the payload, so it reflects when the event was reported, not
            // when this object was built.
            return new AddTrackEventImpl(eventType, DateUtil.extractEventDate(json), track);
          }
        };

  /**
   * Create a new {@link AddTrackEvent} with the given text track.
   *
   * @param track The text track that was added to the text track list.
   * @return A new {@link AddTrackEvent} that will be dispatched for the given text track.
   */
  public static AddTrackEventImpl create(TextTrack track) {
    // The event type is always ADDTRACK, and the date is the moment create is called.
    return new AddTrackEventImpl(TextTrackListEventTypes.ADDTRACK,
          new Date(), track);
  }

  @NonNull
  @Override
  public String toString() {
    // The parent's description is wrapped with a type prefix, so logs can tell add events apart
    // from other track list events.
    return "texttrack.list.AddTrackEvent{ " + super.toString() + " }";
  }

  /**
   * Private, so FACTORY and create are the only ways to obtain an instance.
   */
  private AddTrackEventImpl(EventType<AddTrackEvent> type, Date date, TextTrack track) {
    super(type, date, track);
  }

}
