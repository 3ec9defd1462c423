/*
 * Gathers the six text track events and registers each one in a static registry that getRegistry
 * exposes. Each is registered with its factory and usually a processor function. The cue add and
 * remove events come with the cue and the track, change and cuechange with the track, and enter
 * and exit with the cue.
 */
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.track.texttrack.AddCueEventImpl;
import com.valsafen.android.internal.event.track.texttrack.ChangeEventImpl;
import com.valsafen.android.internal.event.track.texttrack.CueChangeEventImpl;
import com.valsafen.android.internal.event.track.texttrack.EnterCueEventImpl;
import com.valsafen.android.internal.event.track.texttrack.ExitCueEventImpl;
import com.valsafen.android.internal.event.track.texttrack.RemoveCueEventImpl;
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;

/**
 * The types of the text track events, by the event names of the player.
 */
public class TextTrackEventTypes {
    /**
     * Declared first so that it exists when the register calls below run, since static
     * initializers execute from top to bottom.
     */
    private static final EventTypeRegistry<TrackEvent, TextTrackImpl> registry =
            new EventTypeRegistry<>();
    /**
     * addcue is the only type here built without a processor function, from just a name and a
     * factory.
     */
    public static final EventType<AddCueEvent> ADDCUE =
            registry.register(new EventTypeImpl<>("addcue", AddCueEventImpl.FACTORY));
    public static final EventType<RemoveCueEvent> REMOVECUE =
            registry.register(
                    new EventTypeImpl<>(
                            "removecue",
                            RemoveCueEventImpl.FACTORY,
                            RemoveCueEventImpl.JS_PROCESSOR_FUNC));
    /**
     * The three track list classes also use the name "change"; this one is kept in the text track
     * registry.
     */
    public static final EventType<ChangeEvent> CHANGE =
            registry.register(
                    new EventTypeImpl<>(
                            "change", ChangeEventImpl.FACTORY, ChangeEventImpl.JS_PROCESSOR_FUNC));
    /**
     * cuechange concerns the set of active cues as a whole, while entercue and exitcue each carry
     * a single cue.
     */
    public static final EventType<CueChangeEvent> CUECHANGE =
            registry.register(
                    new EventTypeImpl<>(
                            "cuechange",
                            CueChangeEventImpl.FACTORY,
                            CueChangeEventImpl.JS_PROCESSOR_FUNC));
    public static final EventType<EnterCueEvent> ENTERCUE =
            registry.register(
                    new EventTypeImpl<>(
                            "entercue",
                            EnterCueEventImpl.FACTORY,
                            EnterCueEventImpl.JS_PROCESSOR_FUNC));
    public static final EventType<ExitCueEvent> EXITCUE =
            registry.register(
                    new EventTypeImpl<>(
                            "exitcue",
                            ExitCueEventImpl.FACTORY,
                            ExitCueEventImpl.JS_PROCESSOR_FUNC));

    public static EventTypeRegistry<TrackEvent, TextTrackImpl> getRegistry() {
        return registry;
    }
}
