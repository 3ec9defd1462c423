/*
 * Builds an event for one ad in an ad list. The factory picks the ad by matching the event JSON's
 * integer "uid" against each ad's uid. It scans the list in index order and stops at the first
 * match, so when uids repeat, the lowest index wins. When the list is empty or no uid matches, the
 * factory returns null and builds no event. A built event therefore always holds a matched ad,
 * which getAd returns.
 */
package com.valsafen.android.internal.event.verizonmedia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdListEvent;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAd;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdImpl;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdListEventFactory;
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdListImpl;

import java.util.Date;

import org.json.JSONObject;

public class VerizonMediaAdListEventImpl extends VerizonMediaEventImpl implements VerizonMediaAdListEvent {

    @Override
    @NonNull
    public VerizonMediaAd getAd() {
        return this.verizonMediaAdImpl;
    }

    /**
     * The ad in the list that has the event's uid.
     */
    private VerizonMediaAdImpl verizonMediaAdImpl;

    /**
     * The parameter is marked nullable, but the factory only calls this constructor with a
     * matched, non-null ad.
     */
    private VerizonMediaAdListEventImpl(@NonNull EventType<VerizonMediaAdListEvent> type, @NonNull Date date, @Nullable VerizonMediaAdImpl verizonMediaAdImpl) {
        super(type, date);
        this.verizonMediaAdImpl = verizonMediaAdImpl;
    }

    public static final VerizonMediaAdListEventFactory<VerizonMediaAdListEvent> FACTORY = new VerizonMediaAdListEventFactory<VerizonMediaAdListEvent>() {
        @Override
        public VerizonMediaAdListEvent createEvent(@NonNull JavaScript javaScript,
                                                   @NonNull EventTypeImpl<VerizonMediaAdListEvent, VerizonMediaAdListImpl> eventType,
                                                   @NonNull JSONObject eventJSON,
                                                   @NonNull VerizonMediaAdListImpl adList) {
            // The wrapper is used to read the "uid" field from the event JSON.
            ExceptionPrintingJSONObject eventObject = new ExceptionPrintingJSONObject(eventJSON);
            VerizonMediaAdImpl verizonMediaAdImpl = null;
            // Linear scan. For example, with ad uids 3, 7 and 9 in that order and an event uid of
            // 7, the loop stops at index 1 and selects the second ad.
            for (int i = 0; i < adList.length(); i++) {
                // The cast requires every list item checked up to the match to be a
                // VerizonMediaAdImpl. Any other item type throws ClassCastException here.
                VerizonMediaAdImpl currentAdImpl = (VerizonMediaAdImpl) adList.getItem(i);
                // The event's uid is read again on every pass, so a long list reads the same field
                // repeatedly.
                if (currentAdImpl.getUid() == eventObject.getInt("uid")) {
                    verizonMediaAdImpl = currentAdImpl;
                    break;
                }
            }
            // When nothing matched no event is built, so the dispatcher dispatches nothing.
            return verizonMediaAdImpl == null ? null : new VerizonMediaAdListEventImpl(eventType, DateUtil.extractEventDate(eventJSON), verizonMediaAdImpl);
        }
    };

}
