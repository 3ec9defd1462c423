/*
 * Copies the IMA Ad values into plain fields once, when it is constructed. Later changes to the Ad
 * object are therefore not reflected.
 */
package com.valsafen.android.internal.source.ima;

import com.google.ads.interactivemedia.v3.api.Ad;

/**
 * The fields of an IMA ad that the player page shows and reports, sent to it as JSON.
 */
public class ImaAd {
    private final String id;
    private final String adSystem;
    private final String creativeId;
    private final String title;
    private final String description;
    private final double duration;
    private final double skipTimeOffset;
    private final boolean linear;
    private final String[] wrapperAdIds;
    private final String[] wrapperAdSystems;
    private final String[] wrapperCreativeIds;
    private final int vastMediaBitrate;

    /**
     * Each field takes the value of the matching Ad getter, and nothing is checked or converted
     * along the way.
     */
    public ImaAd(Ad ad) {
        this.id = ad.getAdId();
        this.adSystem = ad.getAdSystem();
        this.creativeId = ad.getCreativeId();
        this.title = ad.getTitle();
        this.description = ad.getDescription();
        this.duration = ad.getDuration();
        this.skipTimeOffset = ad.getSkipTimeOffset();
        this.linear = ad.isLinear();
        // The three wrapper arrays hold what the Ad returns, so they are not copied here.
        this.wrapperAdIds = ad.getAdWrapperIds();
        this.wrapperAdSystems = ad.getAdWrapperSystems();
        this.wrapperCreativeIds = ad.getAdWrapperCreativeIds();
        this.vastMediaBitrate = ad.getVastMediaBitrate();
    }
}
