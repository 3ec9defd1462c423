/*
 * Represents the player's waiting event. The shared FACTORY reads the event date through DateUtil
 * and the "currentTime" field from the JSON payload, then passes both to the constructor. The
 * constructor always sets the type to PlayerEventTypes.WAITING. getCurrentTime returns the string
 * taken from the payload unchanged.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.WaitingEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Implementation of {@link WaitingEvent}
 */
public class WaitingEventImpl extends PlayerEventImpl<WaitingEvent> implements WaitingEvent {
    /**
     * The factory ignores its javaScript, eventType and player arguments, because the constructor
     * fixes the event type to WAITING.
     */
    public static final PlayerEventFactory<WaitingEvent> FACTORY = new PlayerEventFactory<WaitingEvent>() {
        @Override
        public WaitingEvent createEvent(JavaScript javaScript, EventTypeImpl<WaitingEvent, PlayerImpl> eventType,
                JSONObject jsonObject, PlayerImpl myReference) {
            ExceptionPrintingJSONObject eventObject = new ExceptionPrintingJSONObject(jsonObject);
            return new WaitingEventImpl(DateUtil.extractEventDate(jsonObject), eventObject.getString("currentTime"));
        }
    };

    /**
     * This is the text read from the payload with getString, kept as a string rather than
     * converted to a number.
     */
    private final String currentTime;

    public WaitingEventImpl(Date timestamp, String currentTime) {
        super(PlayerEventTypes.WAITING, timestamp);
        this.currentTime = currentTime;
    }

    @NonNull
    @Override
    public String getCurrentTime() {
        return this.currentTime;
    }
}
