package com.valsafen.android.internal.exoplayer.drm;

import androidx.annotation.Nullable;

import com.valsafen.android.internal.util.http.HTTPRequest;
import com.valsafen.exoplayer2.drm.ExoMediaDrm;
import com.valsafen.exoplayer2.drm.MediaDrmCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class AbstractMediaDrmCallback implements MediaDrmCallback {

  /**
   * Always sends a POST, even when data is null and no body is written; null headers are replaced
   * by an empty map.
   */
  protected byte[] doRequest(String url, @Nullable byte[] data, Map<String, String> headers) throws IOException {
    HTTPRequest request = null;
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      if (headers == null) {
        headers = new HashMap<>();
      }      
      request = new HTTPRequest("POST", new URL(url), headers);
      request.open();
      if (data != null) {
        request.send(new ByteArrayInputStream(data));
      }
      request.receive(out);
      return out.toByteArray();
    } finally {
      if (request != null) {
        request.close();
      }
    }
  }

  @Override
  public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest req)
      throws IOException {
    // The provisioning payload is appended to the default URL as a query parameter, assuming the
    // URL already has a query string; the bytes are decoded with the platform default charset and
    // are not URL-encoded.
    String url = req.getDefaultUrl() + "&signedRequest=" + new String(req.getData());
    return doRequest(url, null, null);
  }
}
