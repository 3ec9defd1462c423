/*
 * Base of DRM settings for license services the player integrates. It extends DRMConfiguration so
 * that it fits a source's drm slot. It names the service either through the nested Integration
 * enum or through a customIntegrationId. Each service's subclass adds the fields its license
 * request needs.
 */
package com.valsafen.android.api.source.drm.preintegration;

import com.google.gson.annotations.SerializedName;
import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.internal.integrations.Integration;

/**
 * A DRM configuration for a license service that the player knows (its integration), or for a content protection integration the app registered (its id).
 */
public class DRMPreIntegrationConfiguration extends DRMConfiguration {
    /** The license services the player knows. */
    public enum Integration {
        @SerializedName("irdeto")
        IRDETO,
        @SerializedName("drmtoday")
        DRMTODAY,
        @SerializedName("xstream")
        XSTREAM,
        @SerializedName("titanium")
        TITANIUM,
        @SerializedName("azure")
        AZURE,
        @SerializedName("axinom")
        AXINOM
    }

    private Integration integration;
    private String customIntegrationId;

    public Integration getIntegration() {
        return integration;
    }

    public String getCustomIntegrationId() {
        return customIntegrationId;
    }
}
