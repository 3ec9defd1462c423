/*
 * Fetches DRM licenses by POSTing the player's key request to the configured license URL, with the
 * token in an Authorization header. The constructor requires a non-empty certificate URL and
 * token, so a bad configuration fails when the callback is built rather than at the first license
 * request. The public static factory narrows a general pre-integration configuration to the
 * matching subtype and reads the certificate URL, token and key-system configuration from it.
 */
package com.valsafen.android.internal.exoplayer.drm;

import androidx.annotation.NonNull;

import com.valsafen.android.api.source.drm.KeySystemConfiguration;
import com.valsafen.android.api.source.drm.preintegration.AzureDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AzureWidevineDrmCallback extends AbstractMediaDrmCallback {

  private static final String TAG = "AzrWvDrmCallback";

  private final String certificateURL;
  private final KeySystemConfiguration widevine;
  private final String token;

  public AzureWidevineDrmCallback(String certificateURL, String token, KeySystemConfiguration widevine) {
    this.certificateURL = certificateURL;
    this.token = token;
    this.widevine = widevine;
    // Fields are set before validation; null and empty strings are both rejected with
    // IllegalArgumentException, certificate URL first, then token.
    if (this.certificateURL == null || this.certificateURL.isEmpty()) {
      throw new IllegalArgumentException("No valid certificateURL specified!");
    }
    if (this.token == null || this.token.isEmpty()) {
      throw new IllegalArgumentException("No valid token specified!");
    }
  }

  @NonNull
  private static AzureWidevineDrmCallback createAzureMediaDrmCallbackHandler(
    AzureDRMConfiguration configuration) {

    return new AzureWidevineDrmCallback(configuration.getCertificateURL(), configuration.getToken(), configuration.getWidevine());
  }

  @NonNull
  public static AzureWidevineDrmCallback createAzureWidevineDrmCallback(
    DRMPreIntegrationConfiguration configuration) {
    // Throws ClassCastException when handed a configuration of any other type, so callers must
    // route by type first.
    return createAzureMediaDrmCallbackHandler((AzureDRMConfiguration) configuration);
  }

  @Override
  protected byte[] requestKey(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception {
    String url = widevine.getLicenseAcquisitionURL();
    Map<String, String> headers = new HashMap<>();
    // The header value is the literal text Bearer= followed by the token, sent with every key
    // request.
    headers.put("Authorization", "Bearer=" + token);
    return doRequest(url, request.getData(), headers);
  }
}
