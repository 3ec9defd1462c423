/*
 * Base of server-side ad insertion settings. The protected constructor makes each subclass name
 * its integration, which is kept final.
 */
package com.valsafen.android.api.source.ssai;

/**
 * The server-side ad insertion of a source.
 */
public class SsaiDescription {
    private final SsaiIntegration integration;

    protected SsaiDescription(SsaiIntegration integration) {
        this.integration = integration;
    }

    public SsaiIntegration getIntegration() {
        return integration;
    }
}
