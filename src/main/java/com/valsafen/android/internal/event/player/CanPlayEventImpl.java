/*
 * Builds the can-play event from the JSON detail the player sends and keeps the playback position
 * it carried. The shared FACTORY wraps the detail and reads the event date through DateUtil. It
 * then reads the "currentTime" number and passes both, together with the given event type, to the
 * constructor, so every instance is immutable once built.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.CanPlayEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired as soon as sufficient media data is available to start playback.
 */
public class CanPlayEventImpl extends PlayerEventImpl<CanPlayEvent> implements CanPlayEvent {

    public static final PlayerEventFactory<CanPlayEvent> FACTORY = new PlayerEventFactory<CanPlayEvent>() {
        @Override
        public CanPlayEvent createEvent(JavaScript js, EventTypeImpl<CanPlayEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // The date is read from the raw detail, while "currentTime" is read through the
            // wrapper; the js and origin arguments are not used.
            return new CanPlayEventImpl(eventType, DateUtil.extractEventDate(eventDetail), detail.getDouble("currentTime"));
        }
    };


    /**
     * Position copied from the detail at construction and returned unchanged by getCurrentTime.
     */
    private final double currentTime;

    public CanPlayEventImpl(@NonNull EventType<CanPlayEvent> type, @NonNull final Date begin, double currentTime) {
        super(type, begin);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

}
