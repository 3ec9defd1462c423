/*
 * Turns an asset-info response event into a typed event. The factory takes the nested "response"
 * object from the event JSON, deserializes it into a VerizonMediaAssetInfoResponseImpl, reads the
 * event date from the outer JSON, and passes both to the private constructor. getResponse returns
 * the deserialized object. The JavaScript and VerizonMediaImpl arguments are not used.
 */
package com.valsafen.android.internal.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAssetInfoResponseEvent;
import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaAssetInfoResponse;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.valsafen.android.internal.verizonmedia.VerizonMediaEventFactory;
import com.valsafen.android.internal.verizonmedia.VerizonMediaImpl;
import com.valsafen.android.internal.verizonmedia.responses.VerizonMediaAssetInfoResponseImpl;

import java.util.Date;

import org.json.JSONObject;

public class VerizonMediaAssetInfoResponseEventImpl extends VerizonMediaResponseEventImpl implements VerizonMediaAssetInfoResponseEvent {

    /**
     * Holds the deserialized response object. It is not the raw JSON.
     */
    private VerizonMediaAssetInfoResponseImpl response;

    /**
     * Callers outside this class build instances only through FACTORY.
     */
    private VerizonMediaAssetInfoResponseEventImpl(@NonNull EventType<VerizonMediaAssetInfoResponseEvent> type, @NonNull Date date, @NonNull VerizonMediaAssetInfoResponseImpl response) {
        super(type, date);
        this.response = response;
    }

    /**
     * Reads the nested response object and maps it onto the response class through
     * ValsaFenSerializer.
     */
    public static final VerizonMediaEventFactory<VerizonMediaAssetInfoResponseEvent> FACTORY = new VerizonMediaEventFactory<VerizonMediaAssetInfoResponseEvent>() {
        @Override
        public VerizonMediaAssetInfoResponseEvent createEvent(@NonNull JavaScript javaScript,
                                                              @NonNull EventTypeImpl<VerizonMediaAssetInfoResponseEvent, VerizonMediaImpl> eventType,
                                                              @NonNull JSONObject eventJSON,
                                                              @NonNull VerizonMediaImpl verizonMedia) {
            // The wrapper is used to read the nested "response" object. The outer eventJSON is
            // still used below for the date.
            ExceptionPrintingJSONObject eventObject = new ExceptionPrintingJSONObject(eventJSON);
            // The outer event JSON must contain a "response" object. Its contents become the
            // response model.
            JSONObject responseJSON = eventObject.getJSONObject("response");
            // The JSON is serialized back to text because ValsaFenSerializer deserializes from a
            // string.
            VerizonMediaAssetInfoResponseImpl response = ValsaFenSerializer.fromJson(responseJSON.toString(), VerizonMediaAssetInfoResponseImpl.class);
            // The date comes from the outer event JSON, not from the nested response.
            return new VerizonMediaAssetInfoResponseEventImpl(eventType, DateUtil.extractEventDate(eventJSON), response);
        }
    };

    /**
     * Returns the object built by ValsaFenSerializer in the factory.
     */
    @NonNull
    @Override
    public VerizonMediaAssetInfoResponse getResponse() {
        return response;
    }
}
