/*
 * Builds the event for playback reaching the end of the media, keeping the date and the final
 * playback position. The constructor fixes the type to PlayerEventTypes.ENDED, so the eventType
 * passed to FACTORY is not used. FACTORY reads the date through DateUtil and "currentTime" through
 * the wrapped detail.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired when end of the media resource has been reached.
 */
public class EndedEventImpl extends PlayerEventImpl<EndedEvent> implements EndedEvent {

    public static final PlayerEventFactory<EndedEvent> FACTORY = new PlayerEventFactory<EndedEvent>() {
        @Override
        public EndedEvent createEvent(JavaScript js, EventTypeImpl<EndedEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // eventType is left out here because the constructor supplies ENDED itself.
            return new EndedEventImpl(DateUtil.extractEventDate(eventDetail), detail.getDouble("currentTime"));
        }
    };


    private final double currentTime;

    /**
     * Public and needs no type argument, so code outside FACTORY can build an ended event from
     * just a date and a position.
     */
    public EndedEventImpl(@NonNull final Date begin, double currentTime) {
        super(PlayerEventTypes.ENDED, begin);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

}
