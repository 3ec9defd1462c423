/*
 * Holds the fields every ad shares, whatever its integration or type, and is the base ad that the
 * linear and non-linear wrappers delegate to. Its constructor is package-private, so instances
 * come from code in this package such as AdBuilder.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

/* package */ class AdImpl implements Ad {
    /**
     * These fields are not final, but nothing assigns them after construction, so they keep the
     * values given to the constructor.
     */
    private String type;
    private List<CompanionAd> companions;
    private AdBreak adBreak;
    private String id;
    private final int skipOffset;
    private final AdIntegrationKind integration;

    /*package*/ AdImpl(String type, List<CompanionAd> companions, AdBreak adBreak, String id, int skipOffset, AdIntegrationKind integration) {
        this.type = type;
        this.companions = companions;
        this.adBreak = adBreak;
        this.id = id;
        this.skipOffset = skipOffset;
        this.integration = integration;
    }

    @Override
    public AdBreak getAdBreak() {
        return adBreak;
    }

    @Override
    public List<CompanionAd> getCompanions() {
        return companions;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public AdIntegrationKind getIntegration() {
        return integration;
    }

    @Override
    public int getSkipOffset() {
        return skipOffset;
    }

    @Override
    public String getType() {
        return type;
    }
}
