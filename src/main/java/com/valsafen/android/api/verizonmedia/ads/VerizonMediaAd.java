/*
 * Describes one ad and dispatches its VerizonMediaAdEvent events; getters give its timing, size,
 * creative, MIME type, companion ads and named event string lists.
 */
package com.valsafen.android.api.verizonmedia.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdEvent;

import java.util.HashMap;
import java.util.List;

public interface VerizonMediaAd extends EventDispatcher<VerizonMediaAdEvent> {

    /**
     * Null when no API framework is given; the other reference getters are marked non-null.
     */
    @Nullable
    String getApiFramework();

    @NonNull
    List<VerizonMediaAd> getCompanions();

    @NonNull
    String getCreative();

    double getDuration();

    double getEndTime();

    @NonNull
    HashMap<String, List<String>> getEvents();

    @NonNull
    List<Object> getExtensions();

    @NonNull
    HashMap<String, String> getFreeWheelParameters();

    double getHeight();

    @NonNull
    String getMimeType();

    double getStartTime();

    double getWidth();

}
