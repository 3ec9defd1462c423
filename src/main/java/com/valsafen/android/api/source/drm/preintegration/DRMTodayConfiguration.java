/*
 * DRMtoday license settings: adds a user id, a session id and a merchant to the pre-integration
 * DRM settings. Each is a private String read only through its getter.
 */
package com.valsafen.android.api.source.drm.preintegration;

/**
 * The configuration of a DRMtoday license: the user, session and merchant it is asked for.
 */
public class DRMTodayConfiguration extends DRMPreIntegrationConfiguration {
    private String userId;
    private String sessionId;
    private String merchant;

    public String getUserId() {
        return userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMerchant() {
        return merchant;
    }
}
