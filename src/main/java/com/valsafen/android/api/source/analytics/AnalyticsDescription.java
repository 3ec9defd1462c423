/*
 * Base of analytics settings. The protected constructor makes each subclass name its integration,
 * which is held final and read through getIntegration.
 */
package com.valsafen.android.api.source.analytics;

/**
 * The configuration of one analytics integration.
 */
public class AnalyticsDescription {
    private final AnalyticsIntegration integration;

    protected AnalyticsDescription(AnalyticsIntegration integration) {
        this.integration = integration;
    }

    public AnalyticsIntegration getIntegration() {
        return integration;
    }
}
