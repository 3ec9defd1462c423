/*
 * Holds the values of one ad break as read by AdBreakFactory; it has no setters, so each instance
 * stays as built.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

/* package */ class AdBreakImpl implements AdBreak {

    private final List<Ad> ads;
    private final int maxDuration;
    /**
     * Stored as a double, although the factory passes an int; -1 means the key was absent from the
     * JSON.
     */
    private final double maxRemainingDuration;
    private final int timeOffset;
    private final AdIntegrationKind integration;

    public AdBreakImpl(List<Ad> ads,
            int maxDuration,
            double maxRemainingDuration,
            int timeOffset,
            AdIntegrationKind integration) {
        // The list is stored as given, not copied, so its builder and this break share the same
        // instance.
        this.ads = ads;
        this.maxDuration = maxDuration;
        this.maxRemainingDuration = maxRemainingDuration;
        this.timeOffset = timeOffset;
        this.integration = integration;
    }


    @Override
    public List<Ad> getAds() {
        return ads;
    }

    @Override
    public AdIntegrationKind getIntegration() {
        return integration;
    }

    @Override
    public int getMaxDuration() {
        return maxDuration;
    }

    @Override
    public double getMaxRemainingDuration() {
        return maxRemainingDuration;
    }

    @Override
    public int getTimeOffset() {
        return timeOffset;
    }
}
