/*
 * Turns an event from an ad break list into a dated event that carries a newly built ad break.
 * Unlike the plain ad break event, this factory does not receive an ad break. It converts the
 * whole event JSON back to text and hands it, together with the list's player event dispatcher, to
 * VerizonMediaAdBreakFactory. The result is stored for getAdBreak.
 */
package com.valsafen.android.internal.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakListEvent;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdBreak;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakFactory;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakListImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdsEventFactory;

import java.util.Date;

import org.json.JSONObject;

public class VerizonMediaAdBreakListEventImpl extends VerizonMediaEventImpl implements VerizonMediaAdBreakListEvent {

    @NonNull
    @Override
    public VerizonMediaAdBreak getAdBreak() {
        return adBreak;
    }

    /**
     * Holds the ad break that the factory builds from this event's JSON. It is not looked up from
     * the list's existing entries.
     */
    private VerizonMediaAdBreakImpl adBreak;

    /**
     * The raw EventType parameter lets the factory pass its typed EventTypeImpl directly.
     */
    private VerizonMediaAdBreakListEventImpl(EventType type, Date date, VerizonMediaAdBreakImpl adBreakImpl) {
        super(type, date);
        this.adBreak = adBreakImpl;
    }

    public static final VerizonMediaAdsEventFactory<VerizonMediaAdBreakListEvent> FACTORY = new VerizonMediaAdsEventFactory<VerizonMediaAdBreakListEvent>() {
        @Override
        public VerizonMediaAdBreakListEvent createEvent(@NonNull JavaScript javaScript,
                                                        @NonNull EventTypeImpl<VerizonMediaAdBreakListEvent, VerizonMediaAdBreakListImpl> eventType,
                                                        @NonNull JSONObject eventJSON,
                                                        @NonNull VerizonMediaAdBreakListImpl adBreakListImpl) {
            // The entire event JSON, not one nested field, is serialized and used as the ad
            // break's source. Passing the list's dispatcher makes the new ad break share the
            // list's player event dispatcher.
            VerizonMediaAdBreakImpl adBreakImpl = VerizonMediaAdBreakFactory.createVerizonMediaAdBreak(adBreakListImpl.getPlayerEventDispatcher(), eventJSON.toString());
            // The date is read from the same event JSON that was used to build the ad break.
            return new VerizonMediaAdBreakListEventImpl(eventType, DateUtil.extractEventDate(eventJSON), adBreakImpl);
        }
    };
}
