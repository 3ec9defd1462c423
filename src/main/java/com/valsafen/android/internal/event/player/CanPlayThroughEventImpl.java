/*
 * Builds the can-play-through event from the player's JSON detail, keeping its event type, date
 * and playback position. FACTORY wraps the detail, takes the date from DateUtil and the
 * "currentTime" number from the wrapper, and hands them to the public constructor. It has the same
 * shape as the can-play event, and only the event type told apart by the caller separates the two.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.CanPlayThroughEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired as soon as sufficient media data is available to play through without interruption.
 */
public class CanPlayThroughEventImpl extends PlayerEventImpl<CanPlayThroughEvent> implements CanPlayThroughEvent {

    public static final PlayerEventFactory<CanPlayThroughEvent> FACTORY = new PlayerEventFactory<CanPlayThroughEvent>() {
        @Override
        public CanPlayThroughEvent createEvent(JavaScript js, EventTypeImpl<CanPlayThroughEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // Only the detail is consulted; js and origin play no part in building this event.
            return new CanPlayThroughEventImpl(eventType, DateUtil.extractEventDate(eventDetail), detail.getDouble("currentTime"));
        }
    };


    /**
     * Set once in the constructor; the getter returns this stored value and does no lookup.
     */
    private final double currentTime;

    public CanPlayThroughEventImpl(@NonNull EventType<CanPlayThroughEvent> type, @NonNull final Date begin, double currentTime) {
        super(type, begin);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

}
