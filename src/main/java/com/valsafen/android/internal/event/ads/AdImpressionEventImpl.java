/*
 * Represents the impression of a single ad, built from JSON by FACTORY. The nested "ad" object
 * becomes an Ad through AdFactory, and the event date is extracted from the outer payload. Both
 * are kept by SingleAdEventImpl alongside the event type.
 */
package com.valsafen.android.internal.event.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdImpressionEvent;
import com.valsafen.android.internal.ads.AdFactory;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * AdImpressionEventImpl is an implementation of {@link AdImpressionEvent}
 */
public class AdImpressionEventImpl extends SingleAdEventImpl<AdImpressionEvent> implements AdImpressionEvent {

    public static final EventFactory<AdImpressionEvent, Ads> FACTORY = new EventFactory<AdImpressionEvent, Ads>() {
        @Override
        public AdImpressionEvent createEvent(JavaScript javaScript, EventTypeImpl eventType, JSONObject jsonObject, Ads ads) {
            ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(jsonObject);
            // The date is read from the raw JSONObject, while the Ad comes from the wrapped one.
            return new AdImpressionEventImpl(eventType, DateUtil.extractEventDate(jsonObject),
                    AdFactory.createAd(json.getJSONObject("ad")));
        }
    };

    /**
     * Not callable from outside; FACTORY is the entry point.
     */
    private AdImpressionEventImpl(EventType<AdImpressionEvent> type, Date timeStamp, Ad ad) {
        super(type, timeStamp, ad);
    }
}
