/*
 * Carries a ping response as a dated event. Instead of deserializing the nested "response" object
 * into a model, the factory turns it back into JSON text and stores that string. getResponse
 * returns the string, so callers must parse it themselves.
 */
package com.valsafen.android.internal.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaPingResponseEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.valsafen.android.internal.verizonmedia.VerizonMediaEventFactory;
import com.valsafen.android.internal.verizonmedia.VerizonMediaImpl;

import java.util.Date;

import org.json.JSONObject;

public class VerizonMediaPingResponseEventImpl extends VerizonMediaResponseEventImpl implements VerizonMediaPingResponseEvent {

    /**
     * JSON text of the response object. It stays unparsed, unlike the preplay and asset-info
     * responses.
     */
    private String response;

    private VerizonMediaPingResponseEventImpl(@NonNull EventType<VerizonMediaPingResponseEvent> type, @NonNull Date date, @NonNull String response) {
        super(type, date);
        this.response = response;
    }

    public static final VerizonMediaEventFactory<VerizonMediaPingResponseEvent> FACTORY = new VerizonMediaEventFactory<VerizonMediaPingResponseEvent>() {
        @Override
        public VerizonMediaPingResponseEvent createEvent(@NonNull JavaScript javaScript,
                                                         @NonNull EventTypeImpl<VerizonMediaPingResponseEvent, VerizonMediaImpl> eventType,
                                                         @NonNull JSONObject eventJSON,
                                                         @NonNull VerizonMediaImpl verizonMedia) {
            ExceptionPrintingJSONObject eventObject = new ExceptionPrintingJSONObject(eventJSON);
            // The "response" field must be a JSON object, not a string, because it is read with
            // getJSONObject.
            JSONObject responseJSON = eventObject.getJSONObject("response");
            // toString re-serializes the object. The stored text is built from the parsed object,
            // not copied from the original input.
            return new VerizonMediaPingResponseEventImpl(eventType, DateUtil.extractEventDate(eventJSON), responseJSON.toString());
        }
    };

    @NonNull
    @Override
    public String getResponse() {
        return response;
    }
}
