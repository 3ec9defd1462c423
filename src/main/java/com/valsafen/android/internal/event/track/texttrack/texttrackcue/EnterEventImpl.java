package com.valsafen.android.internal.event.track.texttrack.texttrackcue;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.EnterEvent;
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
 * Implementation of the {@link EnterEvent} interface.
 *
 * @see EnterEvent
 */
public class EnterEventImpl extends TextTrackCueEventImpl<EnterEvent> implements EnterEvent {

  /**
   * The cue comes from the caller, so the JSON is read only for the event date.
   */
  public static final EventFactory<EnterEvent, TextTrackCueImpl> FACTORY =
        new EventFactory<EnterEvent, TextTrackCueImpl>() {
          @Override
          public EnterEvent createEvent(JavaScript javaScript, EventTypeImpl<EnterEvent, TextTrackCueImpl> eventType,
                                        JSONObject json, TextTrackCueImpl cue) {

            return new EnterEventImpl(eventType, DateUtil.extractEventDate(json), cue);
          }
        };

  /**
   * Create a new EnterEvent with the given text track cue.
   *
   * @param cue The text track cue that was involved in the event.
   * @return A new {@link EnterEvent}.
   */
  public static EnterEventImpl create(TextTrackCue cue) {
    // Native path: the date is the current time.
    return new EnterEventImpl(TextTrackCueEventTypes.ENTER, new Date(), cue);
  }

  private EnterEventImpl(EventType<EnterEvent> type, Date date, TextTrackCue cue) {
    super(type, date, cue);
  }

}
