/*
 * Acquires Widevine licenses in two round trips: a ticket request to the configured ticket URL,
 * then a license request that pairs the returned ticket with the Base64 key request. Gson builds
 * and parses the JSON bodies from the private nested classes, using their field names as the JSON
 * keys. The license server URL comes from the Widevine sub-configuration when that is set, and
 * otherwise from the ticket response. The returned license is Base64-decoded into the bytes handed
 * back to the player.
 */
package com.valsafen.android.internal.exoplayer.drm;

import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.valsafen.android.api.source.drm.LicenseType;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.api.source.drm.preintegration.XstreamConfiguration;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class XstreamWidevineDrmCallback extends AbstractMediaDrmCallback {

    private static final String TAG = "XstrWvDrmCallback";
    private final String sessionId;
    private final String ticketAcquisitionUrl;
    private final LicenseType licenseType;
    private final String licenseAcquisitionURL;
    private final String streamId;
    /**
     * Holds the license server chosen by the latest requestKey call; each request overwrites it.
     */
    private String licenseServerUrl;

    /**
     * streamId and ticketAcquisitionUrl must be non-empty or IllegalArgumentException is thrown;
     * sessionId, licenseType and licenseAcquisitionURL may be null.
     */
    public XstreamWidevineDrmCallback(final String sessionId,
                                      final String ticketAcquisitionUrl,
                                      final String streamId,
                                      final LicenseType licenseType,
                                      final String licenseAcquisitionURL) {
        this.sessionId = sessionId;
        this.streamId = streamId;
        this.ticketAcquisitionUrl = ticketAcquisitionUrl;
        this.licenseType = licenseType;
        this.licenseAcquisitionURL = licenseAcquisitionURL;

        // verify required parameters
        if (streamId == null || streamId.isEmpty()) {
            throw new IllegalArgumentException("No valid streamId specified!");
        }
        if (ticketAcquisitionUrl == null || ticketAcquisitionUrl.isEmpty()) {
            throw new IllegalArgumentException("No valid ticketAcquisitionUrl specified!");
        }
    }

    @NonNull
    private static XstreamWidevineDrmCallback createXstreamMediaDrmCallbackHandler(XstreamConfiguration config) {
        // The Widevine sub-configuration is optional. Without it, licenseType and
        // licenseAcquisitionURL stay null, so requests ask for non-persistent licenses and use the
        // server named in the ticket response.
        LicenseType licenseType = null;
        String licenseAcquisitionURL = null;
        if (config.getWidevine() != null) {
            licenseType = config.getWidevine().getLicenseType();
            licenseAcquisitionURL = config.getWidevine().getLicenseAcquisitionURL();
        }
        return new XstreamWidevineDrmCallback(config.getSessionId(), config.getTicketAcquisitionUrl(), config.getStreamId(),
                licenseType, licenseAcquisitionURL);
    }

    @NonNull
    public static XstreamWidevineDrmCallback createXstreamWidevineDrmCallback(DRMPreIntegrationConfiguration preIntegration) {
        // Throws ClassCastException unless the configuration is an XstreamConfiguration.
        return createXstreamMediaDrmCallbackHandler((XstreamConfiguration) preIntegration);
    }

    @Override
    protected byte[] requestKey(UUID uuid, ExoMediaDrm.KeyRequest request) throws IOException {
        Gson gson = new Gson();

        String requestData = Base64.encodeToString(request.getData(), Base64.NO_WRAP);

        Map<String, String> requestProperties = new HashMap<>();
        requestProperties.put("Content-Type", "application/json");
        requestProperties.put("Cache-Control", "no-cache");

        // The ticket request and the license request reuse this same header map, including the
        // XSSESSION header when a session id exists.
        if (this.sessionId != null) {
            requestProperties.put("XSSESSION", this.sessionId);
        }

        // Only PERSISTENT maps to "persistent"; a null or any other license type yields
        // "non-persistent".
        String licenseType = "non-persistent";
        if (this.licenseType != null && this.licenseType == LicenseType.PERSISTENT) {
            licenseType = "persistent";
        }

        // Serializes to {"drmType":"widevine_modular","licenseType":...,"streamId":...}. Neither
        // round trip is wrapped in a try block, so IOExceptions from doRequest reach the caller
        // unchanged.
        TicketRequestBody ticket = new TicketRequestBody("widevine_modular", licenseType, streamId);
        byte[] ticketRequestData = gson.toJson(ticket).getBytes();
        byte[] ticketResponse = doRequest(Uri.parse(this.ticketAcquisitionUrl).buildUpon().build().toString(), ticketRequestData, requestProperties);

        String ticketJson = new String(ticketResponse);
        // Gson fills licenseServerUrl and ticket from the JSON keys of the same names and ignores
        // any other keys.
        final TicketResponse ticketResp = gson.fromJson(ticketJson, TicketResponse.class);

        //if provided use license acquisition url otherwise from response
        if (this.licenseAcquisitionURL != null && !this.licenseAcquisitionURL.isEmpty()) {
            licenseServerUrl = this.licenseAcquisitionURL;
        } else {
            licenseServerUrl = ticketResp.licenseServerUrl;
        }

        // The license body is {"ticket": ..., "payload": base64 key request}, sent with the same
        // JSON and session headers as the ticket call.
        LicenseRequest license = new LicenseRequest(ticketResp.ticket, requestData);
        byte[] licenseRequestData = gson.toJson(license).getBytes();
        byte[] licenseResponse = doRequest(licenseServerUrl, licenseRequestData, requestProperties);

        String licenseJson = new String(licenseResponse);
        final LicenseResponse licenseResp = gson.fromJson(licenseJson, LicenseResponse.class);

        // The license arrives Base64-encoded in the "license" key and is decoded here into the raw
        // bytes that ExoPlayer passes to MediaDrm.
        return Base64.decode(licenseResp.license, Base64.NO_WRAP);
    }

    /**
     * These classes are JSON shapes for Gson, and their field names are the keys on the wire, so
     * renaming a field changes the request or response format.
     */
    private class TicketRequestBody {
        private final String drmType;
        private final String licenseType;
        private final String streamId;

        TicketRequestBody(String drmType, String licenseType, String streamId) {
            this.drmType = drmType;
            this.licenseType = licenseType;
            this.streamId = streamId;
        }
    }

    private class TicketResponse {
        private final String licenseServerUrl;
        private final String ticket;

        TicketResponse(String licenseServerUrl, String ticket) {
            this.licenseServerUrl = licenseServerUrl;
            this.ticket = ticket;
        }
    }

    private class LicenseRequest {
        private final String ticket;
        private final String payload;

        LicenseRequest(String ticket, String payload) {
            this.ticket = ticket;
            this.payload = payload;
        }
    }

    private class LicenseResponse {
        private final String license;

        private final String status;

        LicenseResponse(String license, String status) {
            this.license = license;
            this.status = status;
        }
    }
}
