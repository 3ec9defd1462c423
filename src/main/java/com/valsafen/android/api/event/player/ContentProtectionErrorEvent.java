/*
 * Reports a failed DRM request both as flat fields (status, license URL and message) and as the
 * full ContentProtectionException from getErrorObject.
 */
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.error.ContentProtectionException;

/**
 * Fired when a content protection (DRM) request fails.
 */
public interface ContentProtectionErrorEvent extends PlayerEvent<ContentProtectionErrorEvent> {
    String getMediaTrackType();

    String getError();

    int getStatus();

    String getStatusText();

    String getLicenseAcquisitionURL();

    String getLicenseAcquisitionMessage();

    ContentProtectionException getErrorObject();
}
