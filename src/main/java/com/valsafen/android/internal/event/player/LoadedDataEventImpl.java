/*
 * Builds the loaded-data event from the player's JSON detail, keeping the date and the playback
 * position. Unlike the other player events here, it reads "currentTime" with getString and stores
 * and returns it as a string. FACTORY passes the given event type, the date from DateUtil and that
 * string to the constructor.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadedDataEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Its position type is String to match the LoadedDataEvent interface, while sibling events use
 * double.
 */
public class LoadedDataEventImpl extends PlayerEventImpl<LoadedDataEvent> implements LoadedDataEvent {

    public static final PlayerEventFactory<LoadedDataEvent> FACTORY = new PlayerEventFactory<LoadedDataEvent>() {
        @Override
        public LoadedDataEvent createEvent(JavaScript js, EventTypeImpl<LoadedDataEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // getString gives the value in text form, so callers must parse it themselves if they
            // need a number.
            return new LoadedDataEventImpl(eventType, DateUtil.extractEventDate(eventDetail), detail.getString("currentTime"));
        }
    };


    /**
     * Kept as text; nothing converts it to a number.
     */
    private final String currentTime;

    public LoadedDataEventImpl(@NonNull EventType<LoadedDataEvent> type, @NonNull final Date begin, String currentTime) {
        super(type, begin);
        this.currentTime = currentTime;
    }

    @NonNull
    @Override
    public String getCurrentTime() {
        return currentTime;
    }

}
