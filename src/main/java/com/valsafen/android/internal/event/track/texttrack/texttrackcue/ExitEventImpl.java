package com.valsafen.android.internal.event.track.texttrack.texttrackcue;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.ExitEvent;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEventTypes;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

/**
 * Implementation of the {@link ExitEvent} interface.
 *
 * @see ExitEvent
 */
public class ExitEventImpl extends TextTrackCueEventImpl<ExitEvent> implements ExitEvent {

  /**
   * The cue comes from the caller, so the JSON is read only for the event date.
   */
  public static final EventFactory<ExitEvent, TextTrackCueImpl> FACTORY =
        new EventFactory<ExitEvent, TextTrackCueImpl>() {
          @Override
          public ExitEvent createEvent(JavaScript javaScript, EventTypeImpl<ExitEvent, TextTrackCueImpl> eventType,
                                       JSONObject json, TextTrackCueImpl cue) {

            return new ExitEventImpl(eventType, DateUtil.extractEventDate(json), cue);
          }
        };

  /**
   * Create a new ExitEvent with the given text track cue.
   *
   * @param cue The text track cue that was involved in the event.
   * @return A new {@link ExitEvent}.
   */
  public static ExitEventImpl create(TextTrackCue cue) {
    // Native path: the date is the current time.
    return new ExitEventImpl(TextTrackCueEventTypes.EXIT, new Date(), cue);
  }

  private ExitEventImpl(EventType<ExitEvent> type, Date date, TextTrackCue cue) {
    super(type, date, cue);
  }

}
