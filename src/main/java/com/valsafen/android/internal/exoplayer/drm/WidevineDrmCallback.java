/*
 * Widevine license callback that posts the raw key request bytes with an octet-stream content
 * type, plus a user agent when one is set, through the base class's doRequest.
 */
package com.valsafen.android.internal.exoplayer.drm;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.valsafen.android.api.source.drm.KeySystemConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Asks a plain Widevine license server for a license: the key request is posted to the license
 * URL of the configuration (or, without one, to the URL that the key request names).
 */
public class WidevineDrmCallback extends AbstractMediaDrmCallback {

    private final String licenseAcquisitionURL;
    private final String userAgent;

    public WidevineDrmCallback(String licenseAcquisitionURL, String userAgent) {
        this.licenseAcquisitionURL = licenseAcquisitionURL;
        this.userAgent = userAgent;
    }

    @NonNull
    public static WidevineDrmCallback createWidevineDrmCallback(
            KeySystemConfiguration widevine, String userAgent) {
        // The configuration's URL is taken as is, null included. requestKey handles the fallback.
        return new WidevineDrmCallback(widevine.getLicenseAcquisitionURL(), userAgent);
    }

    @Override
    protected byte[] requestKey(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception {
        // A null or empty configured URL falls back to the URL carried in the key request. When
        // both exist, the configured URL wins.
        String url =
                licenseAcquisitionURL != null && !licenseAcquisitionURL.isEmpty()
                        ? licenseAcquisitionURL
                        : request.getLicenseServerUrl();
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/octet-stream");
        // A null user agent leaves the header out.
        if (userAgent != null) {
            headers.put("User-Agent", userAgent);
        }
        return doRequest(url, request.getData(), headers);
    }
}
