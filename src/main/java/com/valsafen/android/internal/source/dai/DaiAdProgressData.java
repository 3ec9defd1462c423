/*
 * Holds one snapshot of ad progress from the stream manager: break duration, position in the pod,
 * current time, ad duration and ad count. The bridge serializes it to JSON for the script-side
 * handler.
 */
package com.valsafen.android.internal.source.dai;

class DaiAdProgressData {
    private Double adBreakDuration;
    private Double adPeriodDuration;
    private Integer adPosition;
    private Double currentTime;
    private Double duration;
    private Integer totalAds;

    DaiAdProgressData(Double adBreakDuration, Double adPeriodDuration, Integer adPosition, Double currentTime, Double duration, Integer totalAds) {
        this.adBreakDuration = adBreakDuration;
        this.adPeriodDuration = adPeriodDuration;
        this.adPosition = adPosition;
        this.currentTime = currentTime;
        this.duration = duration;
        this.totalAds = totalAds;
    }
}
