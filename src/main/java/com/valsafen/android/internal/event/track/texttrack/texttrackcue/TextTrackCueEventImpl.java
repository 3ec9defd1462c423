/*
 * Abstract base for text track cue events that keeps the cue each event refers to and passes type
 * and date to EventImpl.
 */
package com.valsafen.android.internal.event.track.texttrack.texttrackcue;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventImpl;

import java.util.Date;

/**
 * Implementation for the {@link TextTrackCueEvent} interface.
 *
 * @see TextTrackCueEvent
 */
public abstract class TextTrackCueEventImpl<E extends TextTrackCueEvent<E>> extends EventImpl<E>
      implements TextTrackCueEvent<E> {

  /**
   * Set once in the constructor and never reassigned.
   */
  private final TextTrackCue cue;

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  TextTrackCueEventImpl(EventType<E> type, Date date, TextTrackCue cue) {
    super(type, date);
    this.cue = cue;
  }

  @Override
  public TextTrackCue getCue() {
    return this.cue;
  }

}
