/*
 * Wraps an ad break that already exists as a dated event. The constructor is private, so within
 * this class only the static FACTORY builds instances. The factory reads the event date from the
 * event JSON through DateUtil and stores the given ad break unchanged, which getAdBreak then
 * returns. The factory does not use the JavaScript argument.
 */
package com.valsafen.android.internal.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakEvent;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdBreak;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakEventFactory;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakImpl;

import java.util.Date;

import org.json.JSONObject;

public class VerizonMediaAdBreakEventImpl extends VerizonMediaEventImpl implements VerizonMediaAdBreakEvent {

    @NonNull
    @Override
    public VerizonMediaAdBreak getAdBreak() {
        return this.adBreak;
    }

    /**
     * Set only by the constructor. It holds the same object the factory received, so code that
     * reads getAdBreak sees that shared ad break and not a copy made from the JSON.
     */
    private VerizonMediaAdBreakImpl adBreak;

    private VerizonMediaAdBreakEventImpl(EventType<VerizonMediaAdBreakEvent> type, Date date, VerizonMediaAdBreakImpl verizonMediaAdBreakImpl) {
        super(type, date);
        this.adBreak = verizonMediaAdBreakImpl;
    }

    public static final VerizonMediaAdBreakEventFactory<VerizonMediaAdBreakEvent> FACTORY = new VerizonMediaAdBreakEventFactory<VerizonMediaAdBreakEvent>() {
        @Override
        public VerizonMediaAdBreakEvent createEvent(@NonNull JavaScript javaScript,
                                                    @NonNull EventTypeImpl<VerizonMediaAdBreakEvent, VerizonMediaAdBreakImpl> eventType,
                                                    @NonNull JSONObject eventJSON,
                                                    @NonNull VerizonMediaAdBreakImpl adBreakImpl) {
            // Only the date comes from eventJSON here. The ad break is built elsewhere and passed
            // in.
            return new VerizonMediaAdBreakEventImpl(eventType, DateUtil.extractEventDate(eventJSON), adBreakImpl);
        }
    };
}
