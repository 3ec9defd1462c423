/*
 * Builds the third-quartile event for an ad. FACTORY wraps the JSON payload, asks AdFactory for
 * the Ad described under "ad", and uses DateUtil on the unwrapped payload for the timestamp. It
 * stores type, date and Ad in a new instance through SingleAdEventImpl.
 */
package com.valsafen.android.internal.event.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdThirdQuartileEvent;
import com.valsafen.android.internal.ads.AdFactory;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * AdThirdQuartileEventImpl is an implementation of {@link AdThirdQuartileEvent}
 */
public class AdThirdQuartileEventImpl extends SingleAdEventImpl<AdThirdQuartileEvent> implements AdThirdQuartileEvent {

    public static final EventFactory<AdThirdQuartileEvent, Ads> FACTORY = new EventFactory<AdThirdQuartileEvent, Ads>() {
        @Override
        public AdThirdQuartileEvent createEvent(JavaScript javaScript, EventTypeImpl eventType, JSONObject jsonObject, Ads ads) {
            // The wrapper is used only for the "ad" lookup.
            ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(jsonObject);
            // The event type argument is passed through unchanged and becomes the event's type.
            return new AdThirdQuartileEventImpl(eventType, DateUtil.extractEventDate(jsonObject),
                    AdFactory.createAd(json.getJSONObject("ad")));
        }
    };

    /**
     * Private, so FACTORY is the only caller.
     */
    private AdThirdQuartileEventImpl(EventType<AdThirdQuartileEvent> type, Date timeStamp, Ad ad) {
        super(type, timeStamp, ad);
    }
}
