/*
 * Wraps a non-linear ad as one that reports Google IMA as its integration and carries extra VAST
 * metadata: ad system, creative id, wrapper ids, systems and creative ids, and the media bitrate.
 * Click-through and resource URI are taken from the wrapped ad when the object is built.
 */
package com.valsafen.android.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.NonLinearAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

class NonLinearGoogleImaAdImpl extends NonLinearAdImpl implements GoogleImaAd {

    private final String adSystem;
    private final String creativeId;
    private final List<String> wrapperAdIds;
    private final List<String> wrapperAdSystems;
    private final List<String> wrapperCreativeIds;
    private final int vastMediaBitrate;

    NonLinearGoogleImaAdImpl(@NonNull NonLinearAd nonLinearAd, String adSystem, String creativeId, List<String> wrapperAdIds, List<String> wrapperAdSystems, List<String> wrapperCreativeIds, int vastMediaBitrate) {
        // Click-through and resource URI are copied once from the wrapped ad. Other values, such
        // as id and skip offset, are still read through the wrapped ad on each call.
        super(nonLinearAd, nonLinearAd.getClickThrough(), nonLinearAd.getResourceURI());
        this.adSystem = adSystem;
        this.creativeId = creativeId;
        // Each wrapper list is copied, and a null argument becomes an empty list. As a result the
        // getters below return a list even though they are marked nullable.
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
        // This overrides the forwarding version in the parent, so the wrapped ad's own integration
        // is ignored.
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
