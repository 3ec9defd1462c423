/*
 * Immutable holder for ad rendering settings: every field is final and set once in the
 * constructor, and every field except enablePreloading may be null.
 */
package com.valsafen.android.internal.module.google_ima.dto;

import androidx.annotation.Nullable;

import java.util.List;

public class AdsRenderingSettingsDTO {
    public final boolean enablePreloading;
    @Nullable
    public final List<String> mimeTypes;
    @Nullable
    public final Double playAdsAfterTime;
    @Nullable
    public final Integer loadVideoTimeout;
    @Nullable
    public final Integer bitrate;

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * mimeTypes.
     */
    public AdsRenderingSettingsDTO(boolean enablePreloading, @Nullable List<String> mimeTypes, @Nullable Double playAdsAfterTime, @Nullable Integer loadVideoTimeout, @Nullable Integer bitrate) {
        this.enablePreloading = enablePreloading;
        this.mimeTypes = mimeTypes;
        this.playAdsAfterTime = playAdsAfterTime;
        this.loadVideoTimeout = loadVideoTimeout;
        this.bitrate = bitrate;
    }
}
