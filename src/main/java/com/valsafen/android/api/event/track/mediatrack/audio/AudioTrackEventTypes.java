/*
 * Declares the audio track event types and records each one in a single class-wide registry as it
 * is created, so getRegistry exposes every audio type together. Both constants are built in field
 * order while the class loads, and class loading finishes before any outside call to getRegistry
 * returns.
 */
package com.valsafen.android.api.event.track.mediatrack.audio;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.track.mediatrack.audio.ActiveQualityChangedEventImpl;
import com.valsafen.android.internal.event.track.mediatrack.audio.TargetQualityChangedEventImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;

/**
 * The types of the audio track events, by the event names of the player.
 */
public class AudioTrackEventTypes {
    /**
     * Declared before the constants because static fields initialize in source order; placed below
     * them, it would still be null when register is called.
     */
    private static final EventTypeRegistry<TrackEvent, MediaTrackImpl<AudioQuality>> registry =
            new EventTypeRegistry<>();
    /**
     * Built from the registered type, pairing "activequalitychanged" with the factory of
     * ActiveQualityChangedEventImpl.
     */
    public static final EventType<ActiveQualityChangedEvent> ACTIVEQUALITYCHANGEDEVENT =
            registry.register(
                    new EventTypeImpl<>(
                            "activequalitychanged", ActiveQualityChangedEventImpl.FACTORY));
    /**
     * Typed with AudioQuality, so listeners of this type receive the list of audio target
     * qualities.
     */
    public static final EventType<AbstractTargetQualityChangedEvent<AudioQuality>>
            TARGETQUALITYCHANGEDEVENT =
                    registry.register(
                            new EventTypeImpl<>(
                                    "targetqualitychanged", TargetQualityChangedEventImpl.FACTORY));

    public static EventTypeRegistry<TrackEvent, MediaTrackImpl<AudioQuality>> getRegistry() {
        return registry;
    }
}
