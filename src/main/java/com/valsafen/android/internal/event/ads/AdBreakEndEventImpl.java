/*
 * Follows the same path as the ad-break-begin event, for the end of a break. FACTORY reads the
 * nested "ad" object through the wrapper and rewraps it for AdBreakFactory. It then combines the
 * built AdBreak with the event date read from the unwrapped outer object.
 */
package com.valsafen.android.internal.event.ads;

import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBreakEndEvent;
import com.valsafen.android.internal.ads.AdBreakFactory;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * AdBreakEndEventImpl is an implementation of {@link AdBreakEndEvent}
 */
public class AdBreakEndEventImpl extends AdBreakEventImpl<AdBreakEndEvent> implements AdBreakEndEvent {

    public static final EventFactory<AdBreakEndEvent, Ads> FACTORY = new EventFactory<AdBreakEndEvent, Ads>() {
        @Override
        public AdBreakEndEvent createEvent(JavaScript javaScript, EventTypeImpl eventType, JSONObject jsonObject, Ads ads) {
            // This lookup returns a plain JSONObject, which is why the next step wraps it again
            // before AdBreakFactory reads it.
            JSONObject adJson = new ExceptionPrintingJSONObject(jsonObject).getJSONObject("ad");
            return new AdBreakEndEventImpl(eventType, DateUtil.extractEventDate(jsonObject), AdBreakFactory.createAdBreak(new ExceptionPrintingJSONObject(adJson)));
        }
    };

    /**
     * Reachable only from FACTORY.
     */
    private AdBreakEndEventImpl(EventType<AdBreakEndEvent> type, Date timeStamp, AdBreak adBreak) {
        super(type, timeStamp, adBreak);
    }
}
