/*
 * Creates the event raised when no supported representation is found while the player sets up the
 * media. Only the type and the date from DateUtil are kept; no other field of the JSON detail is
 * read.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.NoSupportedRepresentationFoundEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired when no supported representation was found during media player initialisation.
 */
public class NoSupportedRepresentationFoundEventImpl extends PlayerEventImpl<NoSupportedRepresentationFoundEvent> implements NoSupportedRepresentationFoundEvent {

    public static final PlayerEventFactory<NoSupportedRepresentationFoundEvent> FACTORY = new PlayerEventFactory<NoSupportedRepresentationFoundEvent>() {
        @Override
        public NoSupportedRepresentationFoundEvent createEvent(JavaScript js, EventTypeImpl<NoSupportedRepresentationFoundEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // The date comes from the raw eventDetail; the event has no payload of its own.
            return new NoSupportedRepresentationFoundEventImpl(eventType, DateUtil.extractEventDate(eventDetail));
        }
    };


    /**
     * Private constructor; instances are created only by FACTORY.
     */
    private NoSupportedRepresentationFoundEventImpl(@NonNull EventType<NoSupportedRepresentationFoundEvent> type, @NonNull final Date begin) {
        super(type, begin);
    }

}
