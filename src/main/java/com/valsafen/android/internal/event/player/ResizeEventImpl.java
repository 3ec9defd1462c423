/*
 * Turns a resize payload into an immutable event recording the timestamp, the playback position
 * and the new width and height. FACTORY reads currentTime as a double and width and height as
 * integers, and the constructor fixes the type to RESIZE.
 */
package com.valsafen.android.internal.event.player;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.ResizeEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public class ResizeEventImpl extends PlayerEventImpl<ResizeEvent> implements ResizeEvent {

    public static final PlayerEventFactory<ResizeEvent> FACTORY = new PlayerEventFactory<ResizeEvent>() {
        @Override
        public ResizeEvent createEvent(JavaScript js, EventTypeImpl<ResizeEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
            ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(event);

            // Width comes before height in the constructor, matching the key order below. Because
            // both are int, a swapped pair would compile without any error.
            return new ResizeEventImpl(
                    DateUtil.extractEventDate(event),
                    json.getDouble("currentTime"),
                    json.getInt("width"),
                    json.getInt("height")
            );
        }
    };

    private final double currentTime;
    /**
     * Integer width taken from the payload without scaling or validation; for example, 1280 stays
     * 1280.
     */
    private final int width;
    private final int height;

    public ResizeEventImpl(Date date, double currentTime, int width, int height) {
        super(PlayerEventTypes.RESIZE, date);
        this.currentTime = currentTime;
        this.width = width;
        this.height = height;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
