/*
 * Extends the base preplay response with an ads object and an interstitial URL. The constructor
 * forwards the first five arguments to the base and stores the last two. equals and hashCode build
 * on the base versions, so all seven values count.
 */
package com.valsafen.android.internal.verizonmedia.responses;

import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaPreplayResponseType;
import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaPreplayVodResponse;
import com.valsafen.android.internal.verizonmedia.ads.VerizonMediaResponseVodAdsImpl;

import java.util.Objects;

public class VerizonMediaPreplayVodResponseImpl extends VerizonMediaPreplayBaseResponseImpl implements VerizonMediaPreplayVodResponse {

    private VerizonMediaResponseVodAdsImpl ads;
    private String interstitialURL;

    VerizonMediaPreplayVodResponseImpl(VerizonMediaPreplayResponseType type, String playURL, String prefix, String sid, VerizonMediaResponseDrmImpl drm, VerizonMediaResponseVodAdsImpl ads, String interstitialURL) {
        super(type, playURL, prefix, sid, drm);
        this.ads = ads;
        this.interstitialURL = interstitialURL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals compares the five base fields and repeats the exact-class check, so the
        // cast below only runs when both objects are VerizonMediaPreplayVodResponseImpl.
        if (!super.equals(o)) return false;
        VerizonMediaPreplayVodResponseImpl that = (VerizonMediaPreplayVodResponseImpl) o;
        return Objects.equals(ads, that.ads) &&
                Objects.equals(interstitialURL, that.interstitialURL);
    }

    @Override
    public String getInterstitialURL() {
        return this.interstitialURL;
    }

    @Override
    public int hashCode() {
        // Including super.hashCode() as the first element keeps hashing consistent with equals:
        // two responses that match in all seven values produce the same hash.
        return Objects.hash(super.hashCode(), ads, interstitialURL);
    }

    /**
     * Returns the concrete ads class; it may be null, since the constructor stores whatever it is
     * given.
     */
    @Override
    public VerizonMediaResponseVodAdsImpl getAds() {
        return this.ads;
    }
}
