/*
 * Base of ad descriptions. The protected constructor makes each subclass name its integration,
 * which is then final and read through getIntegration.
 */
package com.valsafen.android.api.source.addescription;

import com.valsafen.android.api.source.AdIntegration;

/**
 * An ad to schedule, for one ad integration.
 */
public class AdDescription {
    private final AdIntegration integration;

    protected AdDescription(AdIntegration integration) {
        this.integration = integration;
    }

    public AdIntegration getIntegration() {
        return integration;
    }
}
