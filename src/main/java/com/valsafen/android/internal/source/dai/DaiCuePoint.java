/*
 * Holds a cue point's start, end and played flag so they can be serialized into JSON for the
 * script.
 */
package com.valsafen.android.internal.source.dai;

class DaiCuePoint {
    private Double startTime;
    private Double endTime;
    private Boolean played;

    DaiCuePoint(Double startTime, Double endTime, Boolean played) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.played = played;
    }
}
