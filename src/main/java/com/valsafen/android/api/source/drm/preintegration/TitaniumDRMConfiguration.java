/*
 * Titanium license settings: adds account, customer and friendly names, a portal id and an auth
 * token to the pre-integration DRM settings. All five are private Strings with getters only, so a
 * new instance reports null for each.
 */
package com.valsafen.android.api.source.drm.preintegration;

/**
 * The configuration of a Titanium license.
 */
public class TitaniumDRMConfiguration extends DRMPreIntegrationConfiguration {
    private String accountName;
    private String customerName;
    private String friendlyName;
    private String portalId;
    private String authToken;

    public String getAccountName() {
        return accountName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getPortalId() {
        return portalId;
    }

    public String getAuthToken() {
        return authToken;
    }
}
