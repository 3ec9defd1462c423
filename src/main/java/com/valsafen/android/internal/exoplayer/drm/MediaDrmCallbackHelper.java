/*
 * Chooses the MediaDrmCallback used for Widevine license requests from a pre-integration
 * configuration. A registered custom integration takes precedence when its id matches the
 * configuration and its key system is Widevine. Otherwise the configuration's integration value
 * selects one of the preset callbacks, and any other value falls back to the generic Widevine
 * callback.
 */
package com.valsafen.android.internal.exoplayer.drm;

import com.valsafen.android.api.contentprotection.KeySystemId;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.internal.contentprotection.ContentProtectionIntegrationInit;
import com.valsafen.android.internal.contentprotection.ContentProtectionIntegrationMediaDrmCallback;
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

public class MediaDrmCallbackHelper {

    public static MediaDrmCallback createMediaDrmCallback(DRMPreIntegrationConfiguration drmIntegrationConfig, final String streamName, ContentProtectionIntegrationInitProvider integrationInitProvider) {
        // Registration order settles overlaps: the first init that matches both the custom
        // integration id and WIDEVINE is used, and later ones are not checked. An init with the
        // same id but another key system is skipped.
        for (ContentProtectionIntegrationInit init : integrationInitProvider.getContentProtectionIntegrationInits()) {
            if (init.getIntegrationId().equals(drmIntegrationConfig.getCustomIntegrationId())
                && init.getKeySystem().equals(KeySystemId.WIDEVINE)) {
                //Use the registered custom Widevine integration for this configuration.
                return new ContentProtectionIntegrationMediaDrmCallback(init.buildContentProtectionIntegration(drmIntegrationConfig));
            }
        }
        // The shown preset factories cast the configuration to their own subtype, so the object's
        // class has to agree with this enum value or a ClassCastException follows.
        switch (drmIntegrationConfig.getIntegration()) {
            case IRDETO:
                return IrdetoWidevineDrmCallback.createIrdetoWidevineDrmCallback(drmIntegrationConfig);
            case DRMTODAY:
                return CastlabsWidevineDrmCallback.createCastlabsWidevineDrmCallback(drmIntegrationConfig);
            case XSTREAM:
                return XstreamWidevineDrmCallback.createXstreamWidevineDrmCallback(drmIntegrationConfig);
            case TITANIUM:
                return TitaniumWidevineDrmCallback.createTitaniumWidevineDrmCallback(drmIntegrationConfig);
            case AZURE:
                return AzureWidevineDrmCallback.createAzureWidevineDrmCallback(drmIntegrationConfig);
            case AXINOM:
                return AxinomWidevineDrmCallback.createAxinomWidevineDrmCallback(drmIntegrationConfig);
            default:
                // streamName is used only on this generic path; without a Widevine
                // sub-configuration there is nothing to build a callback from, so the call fails
                // with IllegalArgumentException.
                if (drmIntegrationConfig.getWidevine() != null) {
                    return WidevineDrmCallback.createWidevineDrmCallback(drmIntegrationConfig.getWidevine(), streamName);
                } else {
                    throw new IllegalArgumentException("Only Widevine DRM is supported!");
                }
        }
    }
}
