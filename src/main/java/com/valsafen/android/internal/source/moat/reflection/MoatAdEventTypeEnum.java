/*
 * Lists the ad events reported to Moat. Each constant's value is its own name.
 */
package com.valsafen.android.internal.source.moat.reflection;

/**
 * The ad events reported to Moat; the value is the name that Moat's own event type is read from.
 */
public enum MoatAdEventTypeEnum {
    AD_EVT_START,
    AD_EVT_FIRST_QUARTILE,
    AD_EVT_MID_POINT,
    AD_EVT_THIRD_QUARTILE,
    AD_EVT_COMPLETE,
    AD_EVT_PAUSED,
    AD_EVT_PLAYING,
    AD_EVT_STOPPED;

    public String getValue() {
        // Because the value is the constant's name, renaming a constant changes the name that is
        // read.
        return name();
    }
}
