/*
 * Creates the content protection integration that handles a given DRM configuration.
 */
package com.valsafen.android.api.contentprotection;

import com.valsafen.android.api.source.drm.DRMConfiguration;

/**
 * Builds a content protection integration for a DRM configuration.
 */
public interface ContentProtectionIntegrationFactory {
    ContentProtectionIntegration build(DRMConfiguration configuration);
}
