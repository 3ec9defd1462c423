/*
 * Holds one ad break's uid, timing, skip offset and ads, and keeps its duration current. The
 * constructor wraps the ads in a list object tied to the break's uid. It also registers an
 * UPDATE_ADBREAK processor on the shared dispatcher with this break as target, and when that event
 * is handled only the duration is refreshed. Listener registration is passed to the same
 * dispatcher with this break as target, and getJsRef names the JavaScript expression that looks
 * the break up by uid.
 */
package com.valsafen.android.internal.verizonmedia;

import androidx.annotation.Nullable;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakEvent;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakEventTypes;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdBreak;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdList;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.List;

public class VerizonMediaAdBreakImpl
        implements VerizonMediaAdBreak, InternalEventDispatcher<VerizonMediaAdBreakEvent> {
    private PlayerEventDispatcher playerEventDispatcher;
    private int uid;
    private double startTime;
    /**
     * Boxed, like endTime, so the getters can return null; the update processor overwrites this
     * field in place after construction.
     */
    private Double duration;
    private Double endTime;
    private VerizonMediaAdListImpl ads;
    private double skipOffset;

    VerizonMediaAdBreakImpl(PlayerEventDispatcher playerEventDispatcher, int uid, double startTime, Double endTime, Double duration, List<VerizonMediaAdImpl> ads, double skipOffset) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.uid = uid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        // The ad list receives this break's uid, tying its ads to this break.
        this.ads = new VerizonMediaAdListImpl(playerEventDispatcher, uid, ads);
        this.skipOffset = skipOffset;

        // Called last so every field is set before this break is registered with the dispatcher as
        // an event target from inside its own constructor.
        attachEventProcessors();
    }

    public int getUid() {
        return uid;
    }

    @Override
    public double getStartTime() {
        return startTime;
    }

    @Nullable
    @Override
    public Double getEndTime() {
        return endTime;
    }

    @Nullable
    @Override
    public Double getDuration() {
        return duration;
    }

    @Override
    public VerizonMediaAdList getAds() {
        return ads;
    }

    @Override
    public double getSkipOffset() {
        return skipOffset;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    @Override
    public String getJsRef() {
        // Builds the lookup from the uid; for example uid 7 gives
        // verizonMediaAndroidClient.getAdBreak(7).
        return "verizonMediaAndroidClient.getAdBreak(" + uid + ")";
    }

    @Override
    public <T extends VerizonMediaAdBreakEvent> void addEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.addEventListener(this, eventType, eventListener);
    }

    @Override
    public <T extends VerizonMediaAdBreakEvent> void removeEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.removeEventListener(this, eventType, eventListener);
    }

    private void attachEventProcessors() {
        this.playerEventDispatcher.addEventProcessor(this, VerizonMediaAdBreakEventTypes.UPDATE_ADBREAK, new EventProcessor() {
            @Override
            public void handle(Event event, ExceptionPrintingJSONObject json) {
                // An event of any other type than VerizonMediaAdBreakEvent would make this cast
                // throw ClassCastException.
                VerizonMediaAdBreakEvent verizonMediaAdBreakEvent = (VerizonMediaAdBreakEvent) event;
                // Only the duration is copied from the break the event carries; start time, end
                // time, skip offset and ads keep the values given at construction.
                duration = verizonMediaAdBreakEvent.getAdBreak().getDuration();
            }
        });
    }
}
