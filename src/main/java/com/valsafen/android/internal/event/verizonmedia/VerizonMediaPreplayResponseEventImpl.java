/*
 * Turns a preplay response event into a typed event whose response model depends on the response's
 * "type" field. The factory takes the nested "response" object and maps its "type" string through
 * VerizonMediaPreplayResponseType.from. It then deserializes the same object into the VOD or LIVE
 * response class. If no type is produced, the event still gets built, with a null response. The
 * date always comes from the outer event JSON.
 */
package com.valsafen.android.internal.event.verizonmedia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaPreplayResponseEvent;
import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaPreplayBaseResponse;
import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaPreplayResponseType;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.valsafen.android.internal.verizonmedia.VerizonMediaEventFactory;
import com.valsafen.android.internal.verizonmedia.VerizonMediaImpl;
import com.valsafen.android.internal.verizonmedia.responses.VerizonMediaPreplayBaseResponseImpl;
import com.valsafen.android.internal.verizonmedia.responses.VerizonMediaPreplayLiveResponseImpl;
import com.valsafen.android.internal.verizonmedia.responses.VerizonMediaPreplayVodResponseImpl;

import java.util.Date;

import org.json.JSONObject;

public class VerizonMediaPreplayResponseEventImpl extends VerizonMediaResponseEventImpl implements VerizonMediaPreplayResponseEvent {

    /**
     * Declared as the base response type so that one field can hold either the VOD or the LIVE
     * subclass. It stays null when the type is not matched.
     */
    private VerizonMediaPreplayBaseResponseImpl response;

    /**
     * The response parameter is nullable because an unmatched type leaves it null.
     */
    private VerizonMediaPreplayResponseEventImpl(@NonNull EventType<VerizonMediaPreplayResponseEvent> type, @NonNull Date date,  @Nullable VerizonMediaPreplayBaseResponseImpl response) {
        super(type, date);
        this.response = response;
    }

    public static final VerizonMediaEventFactory<VerizonMediaPreplayResponseEvent> FACTORY = new VerizonMediaEventFactory<VerizonMediaPreplayResponseEvent>() {

        @Override
        public VerizonMediaPreplayResponseEvent createEvent(@NonNull JavaScript javaScript,
                                                            @NonNull EventTypeImpl<VerizonMediaPreplayResponseEvent, VerizonMediaImpl> eventType,
                                                            @NonNull JSONObject eventJSON,
                                                            @NonNull VerizonMediaImpl verizonMedia) {
            ExceptionPrintingJSONObject eventObject = new ExceptionPrintingJSONObject(eventJSON);
            JSONObject responseJSON = eventObject.getJSONObject("response");
            // The "type" field is read from the nested response, not from the outer event.
            VerizonMediaPreplayResponseType type = VerizonMediaPreplayResponseType.from(new ExceptionPrintingJSONObject(responseJSON).getString("type"));
            // Stays null unless one of the switch cases below assigns it.
            VerizonMediaPreplayBaseResponseImpl response = null;
            // The null check runs before the switch because switching on a null enum throws
            // NullPointerException.
            if(type != null) {
                // Only VOD and LIVE are handled. Any other constant of the enum leaves the
                // response null.
                switch (type) {
                    case VOD: {
                        // For example, a response whose type maps to VOD is deserialized as
                        // VerizonMediaPreplayVodResponseImpl, using the full response JSON text.
                        response = ValsaFenSerializer.fromJson(responseJSON.toString(), VerizonMediaPreplayVodResponseImpl.class);
                        break;
                    }
                    case LIVE: {
                        // LIVE uses the same response JSON but the live response class.
                        response = ValsaFenSerializer.fromJson(responseJSON.toString(), VerizonMediaPreplayLiveResponseImpl.class);
                        break;
                    }
                }
            }
            // The event is built even when the response is null, so the factory never returns null
            // here.
            return new VerizonMediaPreplayResponseEventImpl(eventType, DateUtil.extractEventDate(eventJSON), response);
        }
    };

    /**
     * Despite the annotation, this returns null when the factory did not match a response type.
     */
    @NonNull
    @Override
    public VerizonMediaPreplayBaseResponse getResponse() {
        return response;
    }
}
