/*
 * Carries the error text of a failed ping as a dated event. The factory reads the "error" string
 * from the event JSON and the date through DateUtil, then stores the string for getError. The
 * JavaScript and VerizonMediaImpl arguments are ignored.
 */
package com.valsafen.android.internal.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaPingErrorEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.valsafen.android.internal.verizonmedia.VerizonMediaEventFactory;
import com.valsafen.android.internal.verizonmedia.VerizonMediaImpl;

import java.util.Date;

import org.json.JSONObject;

public class VerizonMediaPingErrorEventImpl extends VerizonMediaResponseEventImpl implements VerizonMediaPingErrorEvent {

    /**
     * The error text as read from the event's "error" field. It is stored as is and not parsed
     * further.
     */
    private String error;

    private VerizonMediaPingErrorEventImpl(@NonNull EventType<VerizonMediaPingErrorEvent> type, @NonNull Date date, @NonNull String error) {
        super(type, date);
        this.error = error;
    }

    public static final VerizonMediaEventFactory<VerizonMediaPingErrorEvent> FACTORY = new VerizonMediaEventFactory<VerizonMediaPingErrorEvent>() {
        @Override
        public VerizonMediaPingErrorEvent createEvent(@NonNull JavaScript javaScript,
                                                      @NonNull EventTypeImpl<VerizonMediaPingErrorEvent, VerizonMediaImpl> eventType,
                                                      @NonNull JSONObject eventJSON,
                                                      @NonNull VerizonMediaImpl verizonMedia) {
            ExceptionPrintingJSONObject eventObject = new ExceptionPrintingJSONObject(eventJSON);
            // The event JSON must have an "error" entry, which is read as a string.
            String error = eventObject.getString("error");
            // The error string and the date both come from the same event JSON.
            return new VerizonMediaPingErrorEventImpl(eventType, DateUtil.extractEventDate(eventJSON), error);
        }
    };

    @NonNull
    @Override
    public String getError() {
        return error;
    }
}
