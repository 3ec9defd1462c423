/*
 * Fetches Widevine licenses from an Irdeto-style backend for ExoPlayer. It sends the player's key
 * request bytes unchanged to a license URL whose query carries the account, content, session and
 * ticket identifiers. A factory casts a pre-integration configuration to IrdetoConfiguration and
 * passes its values to the constructor, which rejects missing required ones. requestKey is then
 * reached through the AbstractMediaDrmCallback base class and returns the server's reply as the
 * license.
 */
package com.valsafen.android.internal.exoplayer.drm;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.api.source.drm.preintegration.IrdetoConfiguration;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class IrdetoWidevineDrmCallback extends AbstractMediaDrmCallback {
    private static final String TAG = "DrmCallback";

    private final String irdetoUrl;
    private final String ticket;
    private final String accountId;
    private final String sessionId;
    private final String contentId;
    private final String crmId;

    /**
     * Requires non-empty irdetoUrl, accountId, contentId and crmId and throws
     * IllegalArgumentException otherwise; sessionId and ticket are not checked, so they may be
     * null or empty.
     */
    public IrdetoWidevineDrmCallback(final String irdetoUrl,
                                     final String ticket,
                                     final String accountId,
                                     final String sessionId,
                                     final String contentId,
                                     final String crmId) {
        this.irdetoUrl = irdetoUrl;
        this.ticket = ticket;
        this.accountId = accountId;
        this.sessionId = sessionId;
        this.contentId = contentId;
        this.crmId = crmId;

        // verify required parameters
        if (irdetoUrl == null || irdetoUrl.isEmpty()) {
            throw new IllegalArgumentException("No valid Irdeto backend URL specified!");
        }
        if (accountId == null || accountId.isEmpty()) {
            throw new IllegalArgumentException("No valid accountId specified!");
        }
        if (contentId == null || contentId.isEmpty()) {
            throw new IllegalArgumentException("No valid contentId specified!");
        }
        if (crmId == null || crmId.isEmpty()) {
            throw new IllegalArgumentException("No valid crmId specified!");
        }
    }

    @NonNull
    private static IrdetoWidevineDrmCallback createIrdetoMediaDrmCallbackHandler(IrdetoConfiguration config) {
        // Needs a Widevine sub-configuration on config, because its license acquisition URL
        // becomes irdetoUrl.
        return new IrdetoWidevineDrmCallback(config.getWidevine().getLicenseAcquisitionURL(),
                config.getTicket(), config.getAccountId(), config.getSessionId(), config.getContentId(), config.getCrmId());
    }

    @NonNull
    public static IrdetoWidevineDrmCallback createIrdetoWidevineDrmCallback(DRMPreIntegrationConfiguration preIntegration) {
        // The cast succeeds only when the configuration object is an IrdetoConfiguration; any
        // other subtype throws ClassCastException.
        return createIrdetoMediaDrmCallbackHandler((IrdetoConfiguration) preIntegration);
    }

    @Override
    protected byte[] requestKey(UUID uuid, ExoMediaDrm.KeyRequest request) throws IOException {
        // buildUpon keeps any query already present in the configured URL, so the five pairs below
        // are appended after it in this order, and Uri.Builder URL-encodes their values.
        Uri.Builder builder = Uri.parse(this.irdetoUrl).buildUpon();

        builder.appendQueryParameter("CrmId", crmId);
        builder.appendQueryParameter("AccountId", accountId);
        builder.appendQueryParameter("ContentId", contentId);
        builder.appendQueryParameter("SessionId", sessionId);
        builder.appendQueryParameter("Ticket", ticket);

        Map<String, String> requestProperties = new HashMap<>();
        requestProperties.put("Content-Type", "text/xml");

        Uri uri = builder.build();
        try {
            // The key request payload is sent as-is under a text/xml content type, and the
            // response body is returned as the license with no decoding.
            return doRequest(uri.toString(), request.getData(), requestProperties);

        } catch (FileNotFoundException e) {
            // This catch must stay ahead of the IOException one because FileNotFoundException is
            // its subclass; it reports a missing license and keeps only the message, not the
            // cause.
            Log.e(TAG, "Error during license acquisition", e);
            throw new IOException("License not found: " + e.getMessage());
        } catch (IOException e) {
            // Any other I/O failure is logged and rethrown with the original exception kept as the
            // cause.
            Log.e(TAG, "Error during license acquisition", e);
            throw new IOException("Error during license acquisition", e);
        }
    }
}
