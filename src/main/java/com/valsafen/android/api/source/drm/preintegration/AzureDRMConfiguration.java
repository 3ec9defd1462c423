/*
 * Azure license settings: adds a token and a certificate URL to the pre-integration DRM settings.
 * Both are private fields with getters only.
 */
package com.valsafen.android.api.source.drm.preintegration;

/**
 * The configuration of an Azure Media Services license: its token and certificate.
 */
public class AzureDRMConfiguration extends DRMPreIntegrationConfiguration {
    private String token;
    private String certificateURL;

    public String getToken() {
        return token;
    }

    public String getCertificateURL() {
        return certificateURL;
    }
}
