/*
 * Shared settings of a Google DAI stream request: API key, auth token, stream activity monitor id,
 * ad tag parameters and format. The protected constructor fixes the integration to GOOGLE_DAI. The
 * live and on-demand subclasses add whatever identifies the stream.
 */
package com.valsafen.android.api.source.ssai;

import java.util.Map;

/**
 * The Google DAI stream request of a source.
 */
public class GoogleDaiConfiguration extends SsaiDescription {
    private String apiKey;
    private String authToken;
    private String streamActivityMonitorID;
    private Map<String, String> adTagParameters;
    private String format;

    protected GoogleDaiConfiguration() {
        super(SsaiIntegration.GOOGLE_DAI);
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getStreamActivityMonitorID() {
        return streamActivityMonitorID;
    }

    public Map<String, String> getAdTagParameters() {
        return adTagParameters;
    }

    public String getFormat() {
        return format;
    }
}
