/*
 * Turns an ad error payload into an event that carries an optional Ad and the error text. FACTORY
 * reads the date and the "message" string, and builds the Ad from "ad" when present. The
 * constructor adds the message on top of what SingleAdEventImpl stores.
 */
package com.valsafen.android.internal.event.ads;

import androidx.annotation.Nullable;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdErrorEvent;
import com.valsafen.android.internal.ads.AdFactory;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * AdErrorEventImpl is an implementation of {@link AdErrorEvent}
 */
public class AdErrorEventImpl extends SingleAdEventImpl<AdErrorEvent> implements AdErrorEvent {

    public static final EventFactory FACTORY = new EventFactory() {
        @Override
        public AdErrorEvent createEvent(JavaScript javaScript, EventTypeImpl eventType, JSONObject jsonObject, EventDispatcher eventDispatcher) {
            ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(jsonObject);
            // Unlike the other ad events, "ad" is read with optJSONObject on the raw object. A
            // payload without it gives AdFactory null instead of going through the wrapper's
            // getJSONObject.
            return new AdErrorEventImpl(eventType, DateUtil.extractEventDate(jsonObject),
                    AdFactory.createAd(jsonObject.optJSONObject("ad")),
                    json.getString("message"));
        }
    };

    /**
     * Holds the payload's "message" string, which getError returns.
     */
    private final String error;

    private AdErrorEventImpl(EventType<AdErrorEvent> type, Date timeStamp, Ad ad, String error) {
        super(type, timeStamp, ad);
        this.error = error;
    }

    @Override
    @Nullable
    public String getError() {
        return error;
    }
}
