/*
 * Settings stub: coupling always reads false, and setFullScreenOrientationCoupled ignores its
 * argument, so nothing is stored or triggered.
 */
package com.valsafen.android.internal;

import com.valsafen.android.api.ValsaFenSettings;

public class DummySettings implements ValsaFenSettings {
    public DummySettings() {
    }

    @Override
    public boolean isFullScreenOrientationCoupled() {
        return false;
    }

    @Override
    public void setFullScreenOrientationCoupled(boolean enabled) {

    }
}
