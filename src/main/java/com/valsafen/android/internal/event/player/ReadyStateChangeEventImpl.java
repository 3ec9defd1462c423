/*
 * Builds an immutable ready-state-change event from JSON, carrying the timestamp, the playback
 * position and the player's ready state as a ReadyState value. FACTORY converts the integer
 * readyState key through ReadyState.from, and the constructor fixes the type to READYSTATECHANGE.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.ReadyStateChangeEvent;
import com.valsafen.android.api.player.ReadyState;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public class ReadyStateChangeEventImpl extends PlayerEventImpl<ReadyStateChangeEvent> implements ReadyStateChangeEvent {

    public static final PlayerEventFactory<ReadyStateChangeEvent> FACTORY = new PlayerEventFactory<ReadyStateChangeEvent>() {
        @Override
        public ReadyStateChangeEvent createEvent(JavaScript js, EventTypeImpl<ReadyStateChangeEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
            ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(event);

            // currentTime is read with org.json optDouble on the raw object, so an absent or
            // non-numeric value yields 0. readyState has no such fallback and is read through the
            // wrapper.
            return new ReadyStateChangeEventImpl(
                    DateUtil.extractEventDate(event),
                    event.optDouble("currentTime", 0),
                    ReadyState.from(json.getInt("readyState"))
            );
        }
    };

    private final double currentTime;
    private final ReadyState readyState;

    public ReadyStateChangeEventImpl(Date date, double currentTime, ReadyState readyState) {
        super(PlayerEventTypes.READYSTATECHANGE, date);
        this.currentTime = currentTime;
        this.readyState = readyState;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    /**
     * Returns whatever ReadyState.from produced in the factory; the NonNull annotation tells
     * callers to rely on that value being non-null.
     */
    @NonNull
    @Override
    public ReadyState getReadyState() {
        return readyState;
    }
}
