package com.valsafen.android.internal.event.track.texttrack.texttrackcue;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEventTypes;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.UpdateEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

/**
 * Implementation of the {@link UpdateEvent} interface.
 *
 * @see UpdateEvent
 */
public class UpdateEventImpl extends TextTrackCueEventImpl<UpdateEvent> implements UpdateEvent {

  /**
   * Name of the JavaScript processor for cue update events. The factory below still reads only the
   * date, because the cue itself is supplied by the caller.
   */
  public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrackcue_UpdateEvent_processor";

  /**
   * The cue comes from the caller, so the JSON is read only for the event date.
   */
  public static final EventFactory<UpdateEvent, TextTrackCueImpl> FACTORY =
        new EventFactory<UpdateEvent, TextTrackCueImpl>() {
          @Override
          public UpdateEvent createEvent(JavaScript javaScript, EventTypeImpl<UpdateEvent, TextTrackCueImpl> eventType,
                                         JSONObject json, TextTrackCueImpl cue) {

            return new UpdateEventImpl(eventType, DateUtil.extractEventDate(json), cue);
          }
        };

  /**
   * Create a new UpdateEvent with the given text track cue.
   *
   * @param cue The text track cue that was involved in the event.
   * @return A new {@link UpdateEvent}.
   */
  public static UpdateEventImpl create(TextTrackCue cue) {
    // Native path: the date is the current time.
    return new UpdateEventImpl(TextTrackCueEventTypes.UPDATE, new Date(), cue);
  }

  private UpdateEventImpl(EventType<UpdateEvent> type, Date date, TextTrackCue cue) {
    super(type, date, cue);
  }

}
