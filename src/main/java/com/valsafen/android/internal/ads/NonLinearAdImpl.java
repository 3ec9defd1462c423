/*
 * Presents an ad as a non-linear ad with its own click-through and resource URI. Break,
 * companions, id, integration and skip offset are all forwarded to the wrapped ad at each call.
 */
package com.valsafen.android.internal.ads;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.ads.NonLinearAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

class NonLinearAdImpl implements Ad, NonLinearAd {

    private final Ad nonlinearAd;
    private final String resourceURI;
    private final String clickThrough;

    /**
     * The argument order here is click-through then resource URI, the reverse of the field order.
     */
    public NonLinearAdImpl(@NonNull Ad ad, String clickThrough, String resourceURI) {
        this.nonlinearAd = ad;
        this.resourceURI = resourceURI;
        this.clickThrough = clickThrough;
    }

    @Override
    public AdBreak getAdBreak() {
        return nonlinearAd.getAdBreak();
    }

    @Override
    public String getClickThrough() {
        return clickThrough;
    }

    @Override
    public List<CompanionAd> getCompanions() {
        return nonlinearAd.getCompanions();
    }

    @Override
    public String getId() {
        return nonlinearAd.getId();
    }

    @Override
    public AdIntegrationKind getIntegration() {
        // Subclasses may override this to report a fixed integration instead of forwarding.
        return nonlinearAd.getIntegration();
    }

    @Override
    public String getResourceURI() {
        return resourceURI;
    }

    @Override
    public int getSkipOffset() {
        return nonlinearAd.getSkipOffset();
    }

    @Override
    public String getType() {
        // The type is a fixed string, whatever the wrapped ad reports.
        return "nonlinear";
    }
}
