/*
 * Builds the event that announces a text track leaving a text track list, from a JSON payload
 * through FACTORY or directly through create. Unlike the add event, FACTORY does not build a new
 * track. It reads the uid from the payload and reuses the TextTrackImpl that the list already
 * holds with that uid, so listeners receive the same object the list exposed. create takes the
 * track as given and stamps the current time.
 */
package com.valsafen.android.internal.event.track.texttrack.list;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.tracklist.TrackListEventImpl;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Implementation of the {@link RemoveTrackEvent} interface.
 *
 * @see RemoveTrackEvent
 */
public class RemoveTrackEventImpl extends TrackListEventImpl<RemoveTrackEvent, TextTrack>
      implements RemoveTrackEvent {

  public static final EventFactory<RemoveTrackEvent, TrackListImpl<TextTrackImpl>> FACTORY =
        new EventFactory<RemoveTrackEvent, TrackListImpl<TextTrackImpl>>() {
          @Override
          public RemoveTrackEvent createEvent(JavaScript javaScript,
                                              EventTypeImpl<RemoveTrackEvent, TrackListImpl<TextTrackImpl>> eventType,
                                              JSONObject json,
                                              TrackListImpl<TextTrackImpl> list) {
            // The payload is wrapped before the nested track object is read from it.
            ExceptionPrintingJSONObject exceptionPrintingJSONObject = new ExceptionPrintingJSONObject(json);
            // The track sits under a nested "track" key; for a payload such as
            // {"track":{"uid":3}}, uid becomes 3.
            ExceptionPrintingJSONObject track = new ExceptionPrintingJSONObject(
                  exceptionPrintingJSONObject.getJSONObject("track"));
            int uid = track.getInt("uid");

            // The uid from the payload selects the existing track, so the list must still be able
            // to match it when this runs.
            return new RemoveTrackEventImpl(eventType, DateUtil.extractEventDate(json), list.getMatchingTrack(uid));
          }
        };

  /**
   * Create a new {@link RemoveTrackEvent} with the given text track.
   *
   * @param track The text track that was removed.
   * @return A new {@link RemoveTrackEvent} that will be dispatched for the removed text track.
   */
  public static RemoveTrackEventImpl create(TextTrack track) {
    // The event type is always REMOVETRACK, and the date is the moment create is called.
    return new RemoveTrackEventImpl(TextTrackListEventTypes.REMOVETRACK, new Date(), track);
  }

  @NonNull
  @Override
  public String toString() {
    return "texttrack.list.RemoveTrackEvent{ " + super.toString() + " }";
  }

  /**
   * Private, so instances come only from FACTORY or create.
   */
  private RemoveTrackEventImpl(EventType<RemoveTrackEvent> type, Date date, TextTrack textTrack) {
    super(type, date, textTrack);
  }

}
