/*
 * Holds one ad break from a VOD ad response: its type, position, time offset, duration, ads and
 * event map. Instances can only be built inside this package, and there are no setters. The
 * getters return the stored array and map themselves rather than copies, so any change made
 * through them is seen by every holder of this object.
 */
package com.valsafen.android.internal.verizonmedia.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAd;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAdBreak;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAdBreakPosition;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAdBreakType;

import java.util.HashMap;

public class VerizonMediaResponseVodAdBreakImpl implements VerizonMediaResponseVodAdBreak {

    private VerizonMediaResponseVodAdImpl[] ads;
    private double duration;
    private HashMap<String, String[]> events;
    private VerizonMediaResponseVodAdBreakPosition position;
    private double timeOffset;
    private VerizonMediaResponseVodAdBreakType type;

    VerizonMediaResponseVodAdBreakImpl(VerizonMediaResponseVodAdBreakType type,
                                       VerizonMediaResponseVodAdBreakPosition position,
                                       double timeOffset,
                                       double duration,
                                       VerizonMediaResponseVodAdImpl[] ads,
                                       HashMap<String, String[]> events) {
        this.type = type;
        this.position = position;
        this.timeOffset = timeOffset;
        this.duration = duration;
        // The array and map are kept by reference, not copied.
        this.ads = ads;
        this.events = events;
    }

    @Nullable
    @Override
    public VerizonMediaResponseVodAd[] getAds() {
        // The getter is annotated nullable, so callers must handle a break without an ads array.
        // It returns the VerizonMediaResponseVodAdImpl array typed as the interface, so storing a
        // different implementation into it throws ArrayStoreException.
        return ads;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Nullable
    @Override
    public HashMap<String, String[]> getEvents() {
        // This map of string keys to string arrays is annotated nullable and is returned as
        // stored.
        return events;
    }

    @NonNull
    @Override
    public VerizonMediaResponseVodAdBreakPosition getPosition() {
        // The getter is annotated non-null, but the constructor does not check position, so this
        // holds only if callers pass a value.
        return position;
    }

    @Override
    public double getTimeOffset() {
        return timeOffset;
    }

    @NonNull
    @Override
    public VerizonMediaResponseVodAdBreakType getType() {
        return type;
    }
}
