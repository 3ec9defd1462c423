/*
 * Builds the duration-change event from the player's JSON detail. FACTORY reads "duration"
 * straight from the raw JSONObject with optDouble and takes the date through DateUtil. The
 * primitive result is autoboxed into the Double field, so getDuration never returns null for
 * events made by FACTORY.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.DurationChangeEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired when the duration is changed, for example after the metadata is loaded.
 */
public class DurationChangeEventImpl extends PlayerEventImpl<DurationChangeEvent> implements DurationChangeEvent {

    public static final PlayerEventFactory<DurationChangeEvent> FACTORY = new PlayerEventFactory<DurationChangeEvent>() {
        @Override
        public DurationChangeEvent createEvent(JavaScript js, EventTypeImpl<DurationChangeEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // optDouble with no default returns NaN when "duration" is missing or not numeric. For
            // example, {"duration": 12.5} gives 12.5, while {} gives NaN, and the event is still
            // built.
            return new DurationChangeEventImpl(eventType, DateUtil.extractEventDate(eventDetail), eventDetail.optDouble("duration"));
        }
    };


    /**
     * Boxed Double to match the interface's return type; for events made by FACTORY it is filled
     * from a primitive and so is non-null.
     */
    private final Double duration;

    @NonNull
    @Override
    public Double getDuration() {
        return duration;
    }

    /**
     * Private; instances come only from FACTORY.
     */
    private DurationChangeEventImpl(@NonNull EventType<DurationChangeEvent> type, @NonNull final Date begin, Double duration) {
        super(type, begin);
        this.duration = duration;
    }

}
