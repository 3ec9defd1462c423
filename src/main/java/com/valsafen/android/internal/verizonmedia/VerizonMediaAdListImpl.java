/*
 * Keeps the ads of one ad break as a Java list and tracks the JavaScript list that getJsRef names
 * by the break's uid. The constructor stores the shared player event dispatcher and registers a
 * processor so that each REMOVE_AD event drops the matching ad from the Java list. Listeners added
 * or removed here go through that same dispatcher with this object as the target. Iteration runs
 * over a snapshot copy, while length and getItem read the live list, so indices can shift after a
 * removal.
 */
package com.valsafen.android.internal.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdListEvent;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdListEventTypes;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAd;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdList;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VerizonMediaAdListImpl implements VerizonMediaAdList, InternalEventDispatcher<VerizonMediaAdListEvent> {

    private PlayerEventDispatcher playerEventDispatcher;
    private int adBreakUid;
    private List<VerizonMediaAdImpl> ads;

    VerizonMediaAdListImpl(PlayerEventDispatcher playerEventDispatcher, int adBreakUid, List<VerizonMediaAdImpl> ads) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.adBreakUid = adBreakUid;
        this.ads = ads;
        // Registering in the constructor tracks removals from the moment the list exists; it
        // relies on playerEventDispatcher being assigned above.
        attachEventProcessors();
    }

    private void attachEventProcessors() {
        playerEventDispatcher.addEventProcessor(this, VerizonMediaAdListEventTypes.REMOVE_AD, new EventProcessor<VerizonMediaAdListEvent>() {
            @Override
            public void handle(VerizonMediaAdListEvent event, ExceptionPrintingJSONObject json) {
                VerizonMediaAdImpl ad = (VerizonMediaAdImpl) event.getAd();
                // List.remove(Object) matches by equals; if the ad is not in the list, the list
                // stays unchanged.
                ads.remove(ad);
            }
        });
    }

    @Override
    public <T extends VerizonMediaAdListEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.addEventListener(this, type, listener);
    }

    @Override
    public String getJsRef() {
        // For example, a uid of 7 gives "verizonMediaAndroidClient.getAdBreak(7).ads".
        return "verizonMediaAndroidClient.getAdBreak(" + adBreakUid + ").ads";
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    @NonNull
    @Override
    public Iterator<VerizonMediaAd> iterator() {
        // Copying into a new ArrayList means a REMOVE_AD handled during iteration cannot break
        // this iterator, and the caller sees the ads as they were when iteration began.
        List<VerizonMediaAd> iteratorList = new ArrayList<>(ads);
        return iteratorList.iterator();
    }

    @Override
    public int length() {
        return ads.size();
    }

    @Override
    public <T extends VerizonMediaAdListEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeEventListener(this, type, listener);
    }

    @Override
    public VerizonMediaAd getItem(int i) {
        // The List contract throws IndexOutOfBoundsException for i outside 0 to length()-1.
        return ads.get(i);
    }
}
