/*
 * Defines the two video track quality events and registers both in a static registry that
 * getRegistry returns. Unlike the list event types, neither one passes a processor function, only
 * a name and a factory.
 */
package com.valsafen.android.api.event.track.mediatrack.video;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.event.track.mediatrack.video.ActiveQualityChangedEventImpl;
import com.valsafen.android.internal.event.track.mediatrack.video.TargetQualityChangedEventImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;

/**
 * The types of the video track events, by the event names of the player.
 */
public class VideoTrackEventTypes {
    /**
     * Must be declared before the constants, because their static initializers call register on it
     * in source order.
     */
    private static final EventTypeRegistry<TrackEvent, MediaTrackImpl<VideoQuality>> registry =
            new EventTypeRegistry<>();
    public static final EventType<ActiveQualityChangedEvent> ACTIVEQUALITYCHANGEDEVENT =
            registry.register(
                    new EventTypeImpl<>(
                            "activequalitychanged", ActiveQualityChangedEventImpl.FACTORY));
    /**
     * Typed with the generic AbstractTargetQualityChangedEvent of VideoQuality rather than with
     * this package's TargetQualityChangedEvent interface.
     */
    public static final EventType<AbstractTargetQualityChangedEvent<VideoQuality>>
            TARGETQUALITYCHANGEDEVENT =
                    registry.register(
                            new EventTypeImpl<>(
                                    "targetqualitychanged", TargetQualityChangedEventImpl.FACTORY));

    /**
     * Calling this first initializes the class, so both types are already registered when it
     * returns.
     */
    public static EventTypeRegistry<TrackEvent, MediaTrackImpl<VideoQuality>> getRegistry() {
        return registry;
    }
}
