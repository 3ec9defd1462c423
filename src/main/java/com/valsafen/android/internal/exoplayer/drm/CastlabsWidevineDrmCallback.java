/*
 * Builds a Widevine license callback whose key requests carry a fixed custom-data header. The
 * constructor encodes the user, session and merchant once. Each requestKey then posts the key
 * request's bytes, with that header, to the license URL through the base class's doRequest.
 */
package com.valsafen.android.internal.exoplayer.drm;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.api.source.drm.preintegration.DRMTodayConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Asks castLabs' DRMtoday for a Widevine license: the key request goes to the configuration's
 * license URL with the user, session and merchant as the "x-dt-custom-data" header (Base64 of
 * their JSON), as DRMtoday takes them.
 */
public class CastlabsWidevineDrmCallback extends AbstractMediaDrmCallback {

    private final String licenseAcquisitionURL;
    private final String customData;

    public CastlabsWidevineDrmCallback(
            String licenseAcquisitionURL, String userId, String sessionId, String merchant) {
        // A null or empty URL is rejected here, so requestKey never runs without a target.
        if (licenseAcquisitionURL == null || licenseAcquisitionURL.isEmpty()) {
            throw new IllegalArgumentException("No valid DRMtoday license URL specified!");
        }
        this.licenseAcquisitionURL = licenseAcquisitionURL;
        try {
            // org.json drops a key whose value is null, so a missing user, session or merchant is
            // left out of the JSON rather than sent as null.
            JSONObject data =
                    new JSONObject()
                            .put("userId", userId)
                            .put("sessionId", sessionId)
                            .put("merchant", merchant);
            // NO_WRAP keeps the Base64 text on one line, because an HTTP header value cannot hold
            // line breaks.
            this.customData =
                    Base64.encodeToString(
                            data.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid DRMtoday custom data", e);
        }
    }

    @NonNull
    public static CastlabsWidevineDrmCallback createCastlabsWidevineDrmCallback(
            DRMPreIntegrationConfiguration preIntegration) {
        // The cast throws ClassCastException for any other pre-integration type. A missing
        // Widevine configuration passes a null URL, which the constructor then rejects.
        DRMTodayConfiguration config = (DRMTodayConfiguration) preIntegration;
        return new CastlabsWidevineDrmCallback(
                config.getWidevine() != null
                        ? config.getWidevine().getLicenseAcquisitionURL()
                        : null,
                config.getUserId(),
                config.getSessionId(),
                config.getMerchant());
    }

    @Override
    protected byte[] requestKey(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-dt-custom-data", customData);
        return doRequest(licenseAcquisitionURL, request.getData(), headers);
    }
}
