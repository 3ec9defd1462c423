/*
 * Wraps an existing linear ad as one that reports Google IMA as its integration and carries extra
 * VAST metadata: ad system, creative id, wrapper ids, systems and creative ids, and the media
 * bitrate. All these values are fixed at construction.
 */
package com.valsafen.android.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

class LinearGoogleImaAdImpl extends LinearAdImpl implements GoogleImaAd {

    private final String adSystem;
    private final String creativeId;
    private final List<String> wrapperAdIds;
    private final List<String> wrapperAdSystems;
    private final List<String> wrapperCreativeIds;
    private final int vastMediaBitrate;

    LinearGoogleImaAdImpl(@NonNull LinearAd linearAd, String adSystem, String creativeId, List<String> wrapperAdIds, List<String> wrapperAdSystems, List<String> wrapperCreativeIds, int vastMediaBitrate) {
        // Duration and media files are read from the wrapped ad here, so they reflect its state at
        // construction time.
        super(linearAd, linearAd.getDuration(), linearAd.getMediaFiles());
        this.adSystem = adSystem;
        this.creativeId = creativeId;
        // The wrapper lists are copied into new lists, so later changes to the caller's lists do
        // not show here. A null argument becomes an empty list, so the three wrapper getters
        // return a list, never null.
        this.wrapperAdIds = wrapperAdIds != null ? new ArrayList<>(wrapperAdIds) : new ArrayList<>();
        this.wrapperAdSystems = wrapperAdSystems != null ? new ArrayList<>(wrapperAdSystems) : new ArrayList<>();
        this.wrapperCreativeIds = wrapperCreativeIds != null ? new ArrayList<>(wrapperCreativeIds) : new ArrayList<>();
        this.vastMediaBitrate = vastMediaBitrate;
    }

    @Override
    @Nullable
    public String getAdSystem() {
        return adSystem;
    }

    @Override
    @Nullable
    public String getCreativeId() {
        return creativeId;
    }

    @Override
    public AdIntegrationKind getIntegration() {
        // Returns a constant instead of the wrapped ad's integration.
        return AdIntegrationKind.GOOGLE_IMA;
    }

    @Override
    public int getVastMediaBitrate() {
        return vastMediaBitrate;
    }

    @Override
    @Nullable
    public List<String> getWrapperAdIds() {
        return wrapperAdIds;
    }

    @Override
    @Nullable
    public List<String> getWrapperAdSystems() {
        return wrapperAdSystems;
    }

    @Override
    @Nullable
    public List<String> getWrapperCreativeIds() {
        return wrapperCreativeIds;
    }
}
