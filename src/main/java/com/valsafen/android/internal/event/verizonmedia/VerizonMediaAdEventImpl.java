/*
 * Pairs an ad with the date of an event about it. The private constructor leaves the static
 * FACTORY as the only builder in this class. The factory takes the event date from the event JSON
 * and stores the supplied ad unchanged for getAd. The JavaScript argument is ignored.
 */
package com.valsafen.android.internal.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdEvent;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAd;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdEventFactory;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdImpl;

import java.util.Date;

import org.json.JSONObject;

public class VerizonMediaAdEventImpl extends VerizonMediaEventImpl implements VerizonMediaAdEvent {

    @NonNull
    @Override
    public VerizonMediaAd getAd() {
        return ad;
    }

    /**
     * Assigned once in the constructor. It is the same ad object that the factory was given.
     */
    private VerizonMediaAdImpl ad;

    private VerizonMediaAdEventImpl(EventType type, Date date, VerizonMediaAdImpl adImpl) {
        super(type, date);
        this.ad = adImpl;
    }

    public static final VerizonMediaAdEventFactory<VerizonMediaAdEvent> FACTORY = new VerizonMediaAdEventFactory<VerizonMediaAdEvent>() {
        @Override
        public VerizonMediaAdEvent createEvent(@NonNull JavaScript javaScript,
                                               @NonNull EventTypeImpl<VerizonMediaAdEvent, VerizonMediaAdImpl> eventType,
                                               @NonNull JSONObject eventJSON,
                                               @NonNull VerizonMediaAdImpl adImpl) {
            // The ad is not read from eventJSON. Only the date is.
            return new VerizonMediaAdEventImpl(eventType, DateUtil.extractEventDate(eventJSON), adImpl);
        }
    };
}
