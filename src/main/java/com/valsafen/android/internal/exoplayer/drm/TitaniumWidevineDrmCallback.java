/*
 * Acquires Widevine licenses from a Titanium-style backend. The key request bytes are
 * Base64-encoded into a JSON envelope, and that envelope is Base64-encoded again and sent as a
 * text body. The reply is JSON whose "license" field holds Base64 that decodes to the license
 * bytes. With an auth token configured the envelope carries the token; without one it carries a
 * registration object built from the account fields and from device details read from
 * android.os.Build.
 */
package com.valsafen.android.internal.exoplayer.drm;

import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.api.source.drm.preintegration.TitaniumDRMConfiguration;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class TitaniumWidevineDrmCallback extends AbstractMediaDrmCallback {

    private static final String TAG = "DrmCallback";

    private final String titaniumUrl;
    private final String accountName;
    private final String customerName;
    private final String friendlyName;
    private final String portalId;
    private final String authToken;

    /**
     * titaniumUrl, accountName, customerName and portalId must be non-empty or
     * IllegalArgumentException is thrown. friendlyName and authToken are optional, and whether
     * authToken is null decides which request format requestKey builds.
     */
    public TitaniumWidevineDrmCallback(final String titaniumUrl,
                                       final String accountName,
                                       final String customerName,
                                       final String friendlyName,
                                       final String portalId,
                                       final String authToken) {
        this.titaniumUrl = titaniumUrl;
        this.accountName = accountName;
        this.customerName = customerName;
        this.friendlyName = friendlyName;
        this.portalId = portalId;
        this.authToken = authToken;

        // verify required parameters
        if (titaniumUrl == null || titaniumUrl.isEmpty()) {
            throw new IllegalArgumentException("No valid Tatinium backend URL specified!");
        }
        if (accountName == null || accountName.isEmpty()) {
            throw new IllegalArgumentException("No valid accountName specified!");
        }
        if (customerName == null || customerName.isEmpty()) {
            throw new IllegalArgumentException("No valid customerName specified!");
        }
        if (portalId == null || portalId.isEmpty()) {
            throw new IllegalArgumentException("No valid portalId specified!");
        }
    }

    @NonNull
    private static TitaniumWidevineDrmCallback createTitaniumMediaDrmCallbackHandler(TitaniumDRMConfiguration config) {
        // Requires a Widevine sub-configuration, whose license acquisition URL becomes
        // titaniumUrl.
        return new TitaniumWidevineDrmCallback(config.getWidevine().getLicenseAcquisitionURL(),
                config.getAccountName(), config.getCustomerName(), config.getFriendlyName(), config.getPortalId(), config.getAuthToken());
    }

    @NonNull
    public static TitaniumWidevineDrmCallback createTitaniumWidevineDrmCallback(DRMPreIntegrationConfiguration preIntegration) {
        // Succeeds only for a TitaniumDRMConfiguration instance; other subtypes throw
        // ClassCastException.
        return createTitaniumMediaDrmCallbackHandler((TitaniumDRMConfiguration) preIntegration);
    }

    /**
     * Builds the registration envelope used when there is no token, {"Payload": base64(data),
     * "LatensRegistration": {...}}. NO_WRAP keeps the Base64 free of line breaks so it stays a
     * single JSON string.
     */
    private String getDeviceDataJSON(byte[] data) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("Payload", new String(Base64.encode(data, Base64.NO_WRAP)));
            jsonData.put("LatensRegistration", getUserInformation());
            return jsonData.toString();

        } catch (JSONException e) {
            throw new RuntimeException("Unable to encode request data: " + e.getMessage(), e);
        }
    }

    private JSONObject getDeviceInformation() {
        JSONObject jsonData = new JSONObject();

        // Reports the primary ABI, for example "arm64-v8a" on a 64-bit ARM device. SUPPORTED_ABIS
        // exists only from Lollipop, so older releases read CPU_ABI instead.
        String abi = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abi = Build.SUPPORTED_ABIS[0];
        } else {
            abi = Build.CPU_ABI;
        }

        try {
            // Every value except OSType, DeviceVendor and DeviceModel is a constant, so only the
            // ABI, manufacturer and model vary between devices.
            jsonData.put("FormatVersion", "1");
            jsonData.put("DeviceType", "ANDROID");
            jsonData.put("OSType", abi);
            jsonData.put("OSVersion", "");
            jsonData.put("DRMProvider", "Google");
            jsonData.put("DRMVersion", "v5.0.0-android");
            jsonData.put("DRMType", "Widevine");
            jsonData.put("DeviceVendor", Build.MANUFACTURER);
            jsonData.put("DeviceModel", Build.MODEL);
            return jsonData;

        } catch (JSONException e) {
            throw new RuntimeException("Unable to encode request data: " + e.getMessage(), e);
        }
    }

    /**
     * Builds the token envelope {"Payload": base64(data), "AuthToken": token}; no account or
     * device details are sent on this path.
     */
    private String getTokenDataJSON(byte[] data) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("Payload", new String(Base64.encode(data, Base64.NO_WRAP)));
            jsonData.put("AuthToken", authToken);
            return jsonData.toString();

        } catch (JSONException e) {
            throw new RuntimeException("Unable to encode request data: " + e.getMessage(), e);
        }
    }

    /**
     * Android's JSONObject.put removes a key whose value is null, so a null friendlyName leaves
     * FriendlyName out of the object instead of sending null.
     */
    private JSONObject getUserInformation() {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("CustomerName", customerName);
            jsonData.put("AccountName", accountName);
            jsonData.put("PortalId", portalId);
            jsonData.put("FriendlyName", friendlyName);
            jsonData.put("DeviceInfo", getDeviceInformation());
            return jsonData;

        } catch (JSONException e) {
            throw new RuntimeException("Unable to encode request data: " + e.getMessage(), e);
        }
    }

    @Override
    protected byte[] requestKey(UUID uuid, ExoMediaDrm.KeyRequest request) throws IOException {
        Uri.Builder builder = Uri.parse(this.titaniumUrl).buildUpon();

        Map<String, String> requestProperties = new HashMap<>();
        requestProperties.put("Content-Type", "text/plain;charset=UTF-8");

        // Any non-null token, even an empty one, selects the token envelope. The chosen JSON is
        // Base64-encoded again, so the key request ends up encoded twice: a 3-byte request becomes
        // a 4-character Payload before the outer encoding.
        byte[] requestData = null;
        if (this.authToken != null) {
            requestData = Base64.encode(getTokenDataJSON(request.getData()).getBytes(), Base64.NO_WRAP);
        } else {
            requestData = Base64.encode(getDeviceDataJSON(request.getData()).getBytes(), Base64.NO_WRAP);
        }

        Uri uri = builder.build();
        try {
            // The response must be JSON with a string "license" field. A missing field or a
            // non-JSON body raises JSONException, which is rethrown as IOException without being
            // logged.
            byte[] response = doRequest(uri.toString(), requestData, requestProperties);

            String serverResponse = new String(response);
            JSONObject jsonResponse = new JSONObject(serverResponse);

            // retrieve license
            return Base64.decode(jsonResponse.getString("license"), Base64.NO_WRAP);

        } catch (FileNotFoundException e) {
            // Caught before IOException because FileNotFoundException is its subtype; only the
            // message of the original exception is kept.
            Log.e(TAG, "Error during license acquisition", e);
            throw new IOException("License not found: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "Error during license acquisition", e);
            throw new IOException("Error during license acquisition", e);
        } catch (JSONException e) {
            // response is not valid license JSON - wrap it in an IOException
            throw new IOException("Error during license acquisition", e);
        }
    }
}
