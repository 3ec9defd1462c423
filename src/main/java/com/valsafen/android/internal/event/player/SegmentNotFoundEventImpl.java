/*
 * Builds immutable events describing a media segment that could not be found, carrying the
 * segment's start time, an error message and a retry count. FACTORY reads these values from the
 * JSON payload through the wrapper. The constructor is private and the type is passed through, so
 * every instance comes from a factory call and takes the type it was called with.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.SegmentNotFoundEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

public class SegmentNotFoundEventImpl extends PlayerEventImpl<SegmentNotFoundEvent> implements SegmentNotFoundEvent {

    public static final PlayerEventFactory<SegmentNotFoundEvent> FACTORY = new PlayerEventFactory<SegmentNotFoundEvent>() {
        @Override
        public SegmentNotFoundEvent createEvent(JavaScript js, EventTypeImpl<SegmentNotFoundEvent, PlayerImpl> type, JSONObject event, PlayerImpl source) {
            ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(event);

            return new SegmentNotFoundEventImpl(
                    type,
                    DateUtil.extractEventDate(event),
                    json.getDouble("segmentStartTime"),
                    json.getString("error"),
                    json.getInt("retryCount")
            );
        }
    };

    private final double segmentStartTime;
    /**
     * Copied from the error key as read by the wrapper. getError is annotated NonNull, so callers
     * treat this value as always present.
     */
    private final String error;
    /**
     * Integer count from the retryCount key, kept as reported; for example, 2 stays 2, and nothing
     * here increments or bounds it.
     */
    private final int retryCount;

    @NonNull
    @Override
    public String getError() {
        return error;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public double getSegmentStartTime() {
        return segmentStartTime;
    }

    private SegmentNotFoundEventImpl(EventType<SegmentNotFoundEvent> eventType, Date date, double segmentStartTime, String error, int retryCount) {
        super(eventType, date);
        this.segmentStartTime = segmentStartTime;
        this.error = error;
        this.retryCount = retryCount;
    }
}
