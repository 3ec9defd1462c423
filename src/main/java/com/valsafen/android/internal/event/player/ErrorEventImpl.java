/*
 * Turns a fatal playback error reported as JSON into an event holding both the error text and a
 * deserialized ValsaFenException. FACTORY reads "error" and "errorObject" without a presence
 * check. It converts the nested object back to a JSON string for ValsaFenSerializer. The
 * constructor fixes the type to PlayerEventTypes.ERROR, so the eventType argument of FACTORY is
 * not used.
 */
package com.valsafen.android.internal.event.player;

import androidx.annotation.NonNull;

import com.valsafen.android.api.error.ValsaFenException;
import com.valsafen.android.api.event.player.ErrorEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event which is fired when an error occurs that prevents the media from playing.
 */
public class ErrorEventImpl extends PlayerEventImpl<ErrorEvent> implements ErrorEvent {

    public static final PlayerEventFactory<ErrorEvent> FACTORY = new PlayerEventFactory<ErrorEvent>() {
        @Override
        public ErrorEvent createEvent(JavaScript js, EventTypeImpl<ErrorEvent, PlayerImpl> eventType, JSONObject eventDetail, PlayerImpl origin) {
            ExceptionPrintingJSONObject detail = new ExceptionPrintingJSONObject(eventDetail);
            // Read without a has() check, unlike the content protection error event, which allows
            // "error" to be absent.
            String errorStr = detail.getString("error");
            // The nested JSON is re-serialized to a string because ValsaFenSerializer parses from
            // text into the exception class.
            ValsaFenException exception = ValsaFenSerializer.fromJson(detail.getJSONObject("errorObject").toString(), ValsaFenException.class);
            return new ErrorEventImpl(DateUtil.extractEventDate(eventDetail), exception, errorStr);
        }
    };

    /**
     * Public dotted name of a JavaScript function, exposed as a constant so other code can refer
     * to it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_errorEvent_processor";

    private final ValsaFenException error;
    private final String errorString;

    /**
     * The type is always ERROR, whatever type the caller dispatched on.
     */
    public ErrorEventImpl(@NonNull final Date begin, ValsaFenException error, String errorString) {
        super(PlayerEventTypes.ERROR, begin);
        this.errorString = errorString;
        this.error = error;
    }

    @Deprecated
    @NonNull
    @Override
    public String getError() {
        // Deprecated text form, stored as read from "error"; getErrorObject gives the structured
        // version.
        return errorString;
    }

    @NonNull
    @Override
    public ValsaFenException getErrorObject() {
        return error;
    }

}
