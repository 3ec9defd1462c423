/*
 * Holds a key system description, a MIME type and a DRM pre-integration configuration in public,
 * mutable fields.
 */
package com.valsafen.android.internal.exoplayer.dto;

import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;

public class DrmInitializer {

    public KeySystemDescriptionDTO keySystem;
    public String mimeType;
    public DRMPreIntegrationConfiguration drmConfiguration;
}
