/*
 * Declares one shared EventType constant per player event, each built with PlayerEventTypeImpl
 * from the player's event name and the FACTORY of its implementation class. Three types, error,
 * sourcechange and volumechange, also pass a JS_PROCESSOR_FUNC from their implementation through
 * the three-argument constructor; the rest use the two-argument one. All are static finals created
 * when the class loads, so every caller adding or removing listeners sees one instance per event.
 */
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.player.DestroyEventImpl;
import com.valsafen.android.internal.event.player.DurationChangeEventImpl;
import com.valsafen.android.internal.event.player.EndedEventImpl;
import com.valsafen.android.internal.event.player.ErrorEventImpl;
import com.valsafen.android.internal.event.player.PauseEventImpl;
import com.valsafen.android.internal.event.player.PlayEventImpl;
import com.valsafen.android.internal.event.player.PlayerEventTypeImpl;
import com.valsafen.android.internal.event.player.PlayingEventImpl;
import com.valsafen.android.internal.event.player.PresentationModeChangeImpl;
import com.valsafen.android.internal.event.player.RateChangeEventImpl;
import com.valsafen.android.internal.event.player.ReadyStateChangeEventImpl;
import com.valsafen.android.internal.event.player.ResizeEventImpl;
import com.valsafen.android.internal.event.player.SeekedEventImpl;
import com.valsafen.android.internal.event.player.SeekingEventImpl;
import com.valsafen.android.internal.event.player.SourceChangeEventImpl;
import com.valsafen.android.internal.event.player.TimeUpdateEventImpl;
import com.valsafen.android.internal.event.player.VolumeChangeEventImpl;
import com.valsafen.android.internal.event.player.WaitingEventImpl;

/**
 * The types of the player's events, by the event names of the player.
 */
public class PlayerEventTypes {
    /**
     * Each constant pairs a lowercase, run-together event name, e.g. "durationchange", with the
     * FACTORY of the matching implementation class.
     */
    public static final EventType<DestroyEvent> DESTROY =
            new PlayerEventTypeImpl<>("destroy", DestroyEventImpl.FACTORY);
    public static final EventType<DurationChangeEvent> DURATIONCHANGE =
            new PlayerEventTypeImpl<>("durationchange", DurationChangeEventImpl.FACTORY);
    public static final EventType<EndedEvent> ENDED =
            new PlayerEventTypeImpl<>("ended", EndedEventImpl.FACTORY);
    /**
     * Takes ErrorEventImpl.JS_PROCESSOR_FUNC as a third argument; the name "error" is also used by
     * ChromecastEventTypes.ERROR, but that constant is a separate EventTypeImpl.
     */
    public static final EventType<ErrorEvent> ERROR =
            new PlayerEventTypeImpl<>(
                    "error", ErrorEventImpl.FACTORY, ErrorEventImpl.JS_PROCESSOR_FUNC);
    public static final EventType<PauseEvent> PAUSE =
            new PlayerEventTypeImpl<>("pause", PauseEventImpl.FACTORY);
    public static final EventType<PlayEvent> PLAY =
            new PlayerEventTypeImpl<>("play", PlayEventImpl.FACTORY);
    /**
     * PLAY and PLAYING are distinct: PlayEvent marks leaving pause, while PlayingEvent marks
     * playback ready to start after a pause or delay.
     */
    public static final EventType<PlayingEvent> PLAYING =
            new PlayerEventTypeImpl<>("playing", PlayingEventImpl.FACTORY);
    /**
     * The event interface here is PresentationModeChange, without the Event suffix that the other
     * types use.
     */
    public static final EventType<PresentationModeChange> PRESENTATIONMODECHANGE =
            new PlayerEventTypeImpl<>("presentationmodechange", PresentationModeChangeImpl.FACTORY);
    public static final EventType<RateChangeEvent> RATECHANGE =
            new PlayerEventTypeImpl<>("ratechange", RateChangeEventImpl.FACTORY);
    /**
     * Listeners read the ReadyState and the playback position from ReadyStateChangeEvent.
     */
    public static final EventType<ReadyStateChangeEvent> READYSTATECHANGE =
            new PlayerEventTypeImpl<>("readystatechange", ReadyStateChangeEventImpl.FACTORY);
    public static final EventType<ResizeEvent> RESIZE =
            new PlayerEventTypeImpl<>("resize", ResizeEventImpl.FACTORY);
    /**
     * SEEKING and SEEKED bracket a seek: seeking fires when it starts and seeked when it
     * completes.
     */
    public static final EventType<SeekedEvent> SEEKED =
            new PlayerEventTypeImpl<>("seeked", SeekedEventImpl.FACTORY);
    public static final EventType<SeekingEvent> SEEKING =
            new PlayerEventTypeImpl<>("seeking", SeekingEventImpl.FACTORY);
    /**
     * Passes SourceChangeEventImpl.JS_PROCESSOR_FUNC through the three-argument constructor, as
     * error does.
     */
    public static final EventType<SourceChangeEvent> SOURCECHANGE =
            new PlayerEventTypeImpl<>(
                    "sourcechange",
                    SourceChangeEventImpl.FACTORY,
                    SourceChangeEventImpl.JS_PROCESSOR_FUNC);
    /**
     * Its event carries both the playback position and the current program date-time.
     */
    public static final EventType<TimeUpdateEvent> TIMEUPDATE =
            new PlayerEventTypeImpl<>("timeupdate", TimeUpdateEventImpl.FACTORY);
    /**
     * The third type with a JS_PROCESSOR_FUNC; its event carries the volume and the position.
     */
    public static final EventType<VolumeChangeEvent> VOLUMECHANGE =
            new PlayerEventTypeImpl<>(
                    "volumechange",
                    VolumeChangeEventImpl.FACTORY,
                    VolumeChangeEventImpl.JS_PROCESSOR_FUNC);
    /**
     * Marks a stall because the next frame is not available.
     */
    public static final EventType<WaitingEvent> WAITING =
            new PlayerEventTypeImpl<>("waiting", WaitingEventImpl.FACTORY);
}
