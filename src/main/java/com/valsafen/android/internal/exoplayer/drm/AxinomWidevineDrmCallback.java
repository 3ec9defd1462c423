/*
 * Fetches DRM licenses by POSTing the player's key request to the license URL from a key-system
 * configuration, with a token sent in a custom header. The public static factory accepts the
 * general pre-integration configuration and narrows it to the matching subtype. It then reads the
 * key-system configuration and token from that subtype to build the callback.
 */
package com.valsafen.android.internal.exoplayer.drm;

import androidx.annotation.NonNull;

import com.valsafen.android.api.source.drm.KeySystemConfiguration;
import com.valsafen.android.api.source.drm.preintegration.AxinomDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AxinomWidevineDrmCallback extends AbstractMediaDrmCallback {

  private static final String TAG = "AxinomWvDrmCallback";

  /**
   * Supplies only the license acquisition URL used by requestKey.
   */
  private final KeySystemConfiguration widevine;
  private final String token;

  public AxinomWidevineDrmCallback(
    KeySystemConfiguration widevine, String token) {
    this.widevine = widevine;
    this.token = token;
  }

  @NonNull
  private static AxinomWidevineDrmCallback createAxionmMediaDrmCallbackHandler(
    AxinomDRMConfiguration configuration) {
    return new AxinomWidevineDrmCallback(configuration.getWidevine(), configuration.getToken());
  }

  @NonNull
  public static AxinomWidevineDrmCallback createAxinomWidevineDrmCallback(
    DRMPreIntegrationConfiguration configuration) {
    // The cast throws ClassCastException if given any other configuration type, so callers must
    // route by type first.
    return createAxionmMediaDrmCallbackHandler((AxinomDRMConfiguration) configuration);
  }

  @Override
  protected byte[] requestKey(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception {
    String url = widevine.getLicenseAcquisitionURL();
    Map<String, String> headers = new HashMap<>();
    // The token is sent as is as the X-AxDRM-Message header value on every key request, alongside
    // the raw key request data as the body.
    headers.put("X-AxDRM-Message", token);
    return doRequest(url, request.getData(), headers);
  }
}
