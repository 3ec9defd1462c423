/*
 * Holds the enter, exit and update cue event types as plain constants. Unlike the track event
 * classes, none of them is placed in a registry, and only update has a processor function.
 */
package com.valsafen.android.api.event.track.texttrack.texttrackcue;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.texttrack.texttrackcue.EnterEventImpl;
import com.valsafen.android.internal.event.track.texttrack.texttrackcue.ExitEventImpl;
import com.valsafen.android.internal.event.track.texttrack.texttrackcue.UpdateEventImpl;

/**
 * The types of the text track cue events, by the event names of the player.
 */
public class TextTrackCueEventTypes {
    public static final EventType<EnterEvent> ENTER =
            new EventTypeImpl<>("enter", EnterEventImpl.FACTORY);
    public static final EventType<ExitEvent> EXIT =
            new EventTypeImpl<>("exit", ExitEventImpl.FACTORY);
    /**
     * update is built with the three-argument constructor, which adds the processor function of
     * UpdateEventImpl.
     */
    public static final EventType<UpdateEvent> UPDATE =
            new EventTypeImpl<>(
                    "update", UpdateEventImpl.FACTORY, UpdateEventImpl.JS_PROCESSOR_FUNC);
}
