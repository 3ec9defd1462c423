/*
 * Converts a volume-change payload into an immutable event with its timestamp, playback position
 * and new volume. FACTORY reads the currentTime and volume keys as doubles. The constructor always
 * fixes the type to VOLUMECHANGE, whatever type the factory is called with.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public class VolumeChangeEventImpl extends PlayerEventImpl<VolumeChangeEvent> implements VolumeChangeEvent {

    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_volumeChangedEvent_processor";

    public static final PlayerEventFactory<VolumeChangeEvent> FACTORY = new PlayerEventFactory<VolumeChangeEvent>() {
        @Override
        public VolumeChangeEvent createEvent(JavaScript js, EventTypeImpl<VolumeChangeEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
            ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(event);

            // currentTime must come before volume. Both are doubles, so swapped arguments would
            // compile but would report the position as the volume.
            return new VolumeChangeEventImpl(
                    DateUtil.extractEventDate(event),
                    json.getDouble("currentTime"),
                    json.getDouble("volume")
            );
        }
    };

    private final double currentTime;
    /**
     * Stored as reported with no range check, so a payload value such as 0.5 is returned unchanged
     * by getVolume.
     */
    private final double volume;

    public VolumeChangeEventImpl(Date timestamp, double currentTime, double volume) {
        super(PlayerEventTypes.VOLUMECHANGE, timestamp);
        this.currentTime = currentTime;
        this.volume = volume;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public double getVolume() {
        return volume;
    }
}
