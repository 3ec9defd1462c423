/*
 * Holds the parsed data of one ad: uid, timing, creative details, size, event lists, companion
 * ads, extensions and a parameter map. The constructor sets all of these, and no method here
 * changes them afterwards. The getters return the stored collections directly, except
 * getCompanions, which returns a fresh copy. Equality and hashing compare content only, leaving
 * out the uid and the dispatcher. Listener registration goes through the shared dispatcher with
 * this ad as target, and getJsRef names the JavaScript lookup for the ad by uid.
 */
package com.valsafen.android.internal.verizonmedia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdEvent;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAd;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class VerizonMediaAdImpl implements VerizonMediaAd, InternalEventDispatcher<VerizonMediaAdEvent> {
    private PlayerEventDispatcher playerEventDispatcher;
    private int uid;
    private double startTime;
    private double endTime;
    private double duration;
    private String apiFramework;
    private String creative;
    private String mimeType;
    private double width;
    private double height;
    /**
     * Maps each event key to its list of strings as parsed by the factory.
     */
    private HashMap<String, List<String>> events;
    /**
     * Companions are full ads themselves, built by the same factory method.
     */
    private List<VerizonMediaAdImpl> companions;
    private List<Object> extensions;
    private HashMap<String, String> freewheel;

    /**
     * Stores every argument as given, without copying or null checks, so the collections stay
     * shared with whoever built them.
     */
    VerizonMediaAdImpl(PlayerEventDispatcher playerEventDispatcher,
                       int uid,
                       double startTime,
                       double endTime,
                       double duration,
                       String apiFramework,
                       String creative,
                       String mimeType,
                       double width,
                       double height,
                       HashMap<String, List<String>> events,
                       List<VerizonMediaAdImpl> companions,
                       List<Object> extensions,
                       HashMap<String, String> freewheel) {

        this.playerEventDispatcher = playerEventDispatcher;
        this.uid = uid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.apiFramework = apiFramework;
        this.creative = creative;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.events = events;
        this.companions = companions;
        this.extensions = extensions;
        this.freewheel = freewheel;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public double getStartTime() {
        return startTime;
    }

    @Override
    public double getEndTime() {
        return endTime;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Nullable
    @Override
    public String getApiFramework() {
        return apiFramework;
    }

    @NonNull
    @Override
    public String getCreative() {
        return creative;
    }

    @NonNull
    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public double getHeight() {
        return height;
    }

    @NonNull
    @Override
    public HashMap<String, List<String>> getEvents() {
        // Returns the stored map itself, so changes made through it show up in this ad and in
        // equals and hashCode.
        return events;
    }

    @NonNull
    @Override
    public List<VerizonMediaAd> getCompanions() {
        // A new list on each call, widened to the interface type; changing it leaves this ad's
        // companions untouched.
        return new ArrayList<>(companions);
    }

    @NonNull
    @Override
    public List<Object> getExtensions() {
        // Returned as stored; when built by the factory this list is fixed-size and rejects add
        // and remove.
        return extensions;
    }

    @NonNull
    @Override
    public HashMap<String, String> getFreeWheelParameters() {
        // Returned as stored, so changes through it also change this ad's equality and hash.
        return freewheel;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    @Override
    public String getJsRef() {
        // For example uid 3 gives verizonMediaAndroidClient.getAd(3).
        return "verizonMediaAndroidClient.getAd(" + uid + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes with getClass rather than instanceof, so a subclass instance never
        // equals a plain VerizonMediaAdImpl.
        if (o == null || getClass() != o.getClass()) return false;
        VerizonMediaAdImpl ad = (VerizonMediaAdImpl) o;
        // Leaves out uid and the dispatcher, so two ads with different uids but identical content
        // are equal; Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and
        // companion lists compare element by element through each companion's equals.
        return Double.compare(ad.startTime, startTime) == 0 &&
                Double.compare(ad.endTime, endTime) == 0 &&
                Double.compare(ad.duration, duration) == 0 &&
                Double.compare(ad.width, width) == 0 &&
                Double.compare(ad.height, height) == 0 &&
                Objects.equals(apiFramework, ad.apiFramework) &&
                Objects.equals(creative, ad.creative) &&
                Objects.equals(mimeType, ad.mimeType) &&
                Objects.equals(events, ad.events) &&
                Objects.equals(companions, ad.companions) &&
                Objects.equals(extensions, ad.extensions) &&
                Objects.equals(freewheel, ad.freewheel);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, so equal ads hash alike in hash sets and maps.
        return Objects.hash(startTime, endTime, duration, apiFramework, creative, mimeType, width, height, events, companions, extensions, freewheel);
    }

    @Override
    public <T extends VerizonMediaAdEvent> void addEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        // Delegates to the shared dispatcher with this ad as the target object;
        // removeEventListener below mirrors it.
        this.playerEventDispatcher.addEventListener(this, eventType, eventListener);
    }

    @Override
    public <T extends VerizonMediaAdEvent> void removeEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.removeEventListener(this, eventType, eventListener);
    }
}
