/*
 * Turns a JSON event payload into an ad-begin event. The shared FACTORY reads the event date from
 * the raw object and builds the Ad from its nested "ad" object. It then hands both to the private
 * constructor, which stores them through SingleAdEventImpl.
 */
package com.valsafen.android.internal.event.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBeginEvent;
import com.valsafen.android.internal.ads.AdFactory;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * AdBeginEventImpl is an implementation of {@link AdBeginEvent}
 */
public class AdBeginEventImpl extends SingleAdEventImpl<AdBeginEvent> implements AdBeginEvent {

    /**
     * This is the only way to get an instance, since the constructor is private. The event type
     * passed to createEvent becomes the event's type unchanged.
     */
    public static final EventFactory<AdBeginEvent, Ads> FACTORY = new EventFactory<AdBeginEvent, Ads>() {
        @Override
        public AdBeginEvent createEvent(JavaScript javaScript, EventTypeImpl eventType, JSONObject jsonObject, Ads ads) {
            ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(jsonObject);
            // The date is read from the unwrapped object, while the "ad" lookup goes through the
            // wrapper.
            return new AdBeginEventImpl(eventType, DateUtil.extractEventDate(jsonObject),
                    AdFactory.createAd(json.getJSONObject("ad")));
        }
    };

    private AdBeginEventImpl(EventType<AdBeginEvent> type, Date timeStamp, Ad ad) {
        super(type, timeStamp, ad);
    }
}
