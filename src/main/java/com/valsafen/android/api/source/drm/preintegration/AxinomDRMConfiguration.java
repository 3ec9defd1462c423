/*
 * Axinom license settings: adds a token to the pre-integration DRM settings, read only through its
 * getter.
 */
package com.valsafen.android.api.source.drm.preintegration;

/**
 * The configuration of an Axinom license: its license token.
 */
public class AxinomDRMConfiguration extends DRMPreIntegrationConfiguration {
    private String token;

    public String getToken() {
        return token;
    }
}
