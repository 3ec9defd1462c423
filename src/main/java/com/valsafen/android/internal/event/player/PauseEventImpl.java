/*
 * Builds the pause event from the player's JSON detail, recording the date and the position at
 * which playback paused. The constructor fixes the type to PlayerEventTypes.PAUSE, so FACTORY does
 * not use its eventType argument. The position is read from the raw JSONObject with a fallback
 * value.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired when the media is paused.
 */
public class PauseEventImpl extends PlayerEventImpl<PauseEvent> implements PauseEvent {

    public static final PlayerEventFactory<PauseEvent> FACTORY = new PlayerEventFactory<PauseEvent>() {
        @Override
        public PauseEvent createEvent(JavaScript js, EventTypeImpl<PauseEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // optDouble with a default of 0 means a detail without a numeric "currentTime" yields
            // 0 rather than NaN. For example, {} gives 0, while {"currentTime": 42.1} gives 42.1.
            return new PauseEventImpl(DateUtil.extractEventDate(eventDetail), eventDetail.optDouble("currentTime", 0));
        }
    };


    private final double currentTime;

    /**
     * Public and needs no type argument, because the type is always PAUSE.
     */
    public PauseEventImpl(@NonNull final Date begin, double currentTime) {
        super(PlayerEventTypes.PAUSE, begin);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

}
