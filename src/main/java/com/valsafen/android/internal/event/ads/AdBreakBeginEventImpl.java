/*
 * Builds an ad-break-begin event from a JSON payload. FACTORY pulls out the nested "ad" object,
 * wraps it again and passes it to AdBreakFactory. It pairs the resulting AdBreak with the event
 * date taken from the outer object, and AdBreakEventImpl then holds the break for getAdBreak.
 */
package com.valsafen.android.internal.event.ads;

import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBreakBeginEvent;
import com.valsafen.android.internal.ads.AdBreakFactory;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * AdBreakBeginEventImpl is an implementation of {@link AdBreakBeginEvent}
 */
public class AdBreakBeginEventImpl extends AdBreakEventImpl<AdBreakBeginEvent> implements AdBreakBeginEvent {

    public static final EventFactory<AdBreakBeginEvent, Ads> FACTORY = new EventFactory<AdBreakBeginEvent, Ads>() {
        @Override
        public AdBreakBeginEvent createEvent(JavaScript javaScript, EventTypeImpl eventType, JSONObject jsonObject, Ads ads) {
            // The break is described under the key "ad", the same key the single-ad events use for
            // their Ad.
            JSONObject adJson = new ExceptionPrintingJSONObject(jsonObject).getJSONObject("ad");
            return new AdBreakBeginEventImpl(eventType, DateUtil.extractEventDate(jsonObject), AdBreakFactory.createAdBreak(new ExceptionPrintingJSONObject(adJson)));
        }
    };

    /**
     * The constructor is private, so FACTORY is the only producer of these events.
     */
    private AdBreakBeginEventImpl(EventType<AdBreakBeginEvent> type, Date timeStamp, AdBreak adBreak) {
        super(type, timeStamp, adBreak);
    }
}
