/*
 * Read-only break data; a break and each of its ads refer to each other through getAds and
 * getAdBreak.
 */
package com.valsafen.android.api.ads;

import com.valsafen.android.api.event.ads.AdIntegrationKind;
import java.util.List;

/**
 * A group of ads played at one time offset.
 */
public interface AdBreak {
    List<Ad> getAds();

    AdIntegrationKind getIntegration();

    int getMaxDuration();

    double getMaxRemainingDuration();

    int getTimeOffset();
}
