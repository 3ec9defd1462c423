/*
 * Read-only ad data linked back to its break; LinearAd, NonLinearAd and GoogleImaAd add more.
 */
package com.valsafen.android.api.ads;

import com.valsafen.android.api.event.ads.AdIntegrationKind;
import java.util.List;

/**
 * An ad.
 */
public interface Ad {
    AdBreak getAdBreak();

    List<CompanionAd> getCompanions();

    String getId();

    AdIntegrationKind getIntegration();

    int getSkipOffset();

    String getType();
}
