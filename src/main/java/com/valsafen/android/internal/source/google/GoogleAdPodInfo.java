/*
 * Holds where an ad sits within its pod, either from explicit values or copied from an IMA
 * AdPodInfo by the second constructor.
 */
package com.valsafen.android.internal.source.google;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;

public class GoogleAdPodInfo {

    private Integer adPosition;
    private Double maxDuration;
    private Integer podIndex;
    private Double timeOffset;
    private Integer totalAds;

    public GoogleAdPodInfo(Integer adPosition, Double maxDuration, Integer podIndex,
                           Double timeOffset, Integer totalAds) {
        this.adPosition = adPosition;
        this.maxDuration = maxDuration;
        this.podIndex = podIndex;
        this.timeOffset = timeOffset;
        this.totalAds = totalAds;
    }

    /**
     * Reads each value from the IMA object once, so later changes to that object are not reflected
     * here; a null argument throws NullPointerException at the first read.
     */
    public GoogleAdPodInfo(AdPodInfo adPodInfo) {
        this.adPosition = adPodInfo.getAdPosition();
        this.maxDuration = adPodInfo.getMaxDuration();
        this.podIndex = adPodInfo.getPodIndex();
        this.timeOffset = adPodInfo.getTimeOffset();
        this.totalAds = adPodInfo.getTotalAds();
    }
}
