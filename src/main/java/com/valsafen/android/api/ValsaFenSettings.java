/*
 * A setting for each view, read and written through this pair of methods: whether full screen and
 * orientation are coupled.
 */
package com.valsafen.android.api;

/**
 * Settings of a player view.
 */
public interface ValsaFenSettings {
    boolean isFullScreenOrientationCoupled();

    void setFullScreenOrientationCoupled(boolean fullScreenOrientationCoupled);
}
