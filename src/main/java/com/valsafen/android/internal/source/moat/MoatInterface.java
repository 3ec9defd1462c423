/*
 * Operations the analytics helper offers within the package: start with options and the
 * application first, then track an ad and forward events, volume changes and stop calls to the
 * tracker.
 */
package com.valsafen.android.internal.source.moat;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.valsafen.android.api.source.analytics.MoatOptions;
import com.valsafen.android.internal.source.moat.reflection.MoatAdEventTypeEnum;

import java.util.Map;

interface MoatInterface {
    void dispatchEvent(@NonNull final MoatAdEventTypeEnum event, final int percentComplete);
    void setPlayerVolume(final double volume);
    boolean start(@NonNull final MoatOptions theoMoatOptions, final Application application);
    void stopTracking();
    boolean trackVideoAd(final Map<String, String> metadata, final int playerHeight, final View playerView);
}
