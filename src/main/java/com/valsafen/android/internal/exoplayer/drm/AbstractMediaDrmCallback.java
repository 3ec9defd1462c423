/*
 * Base for DRM callbacks that fetch licenses and device provisioning over HTTP for ExoPlayer.
 * ExoPlayer calls the two final execute methods. These delegate to requestKey, which each subclass
 * supplies, and to requestProvision, which has a default, then wrap any failure in the exception
 * type ExoPlayer expects. Both paths use doRequest, which POSTs an optional body with headers and
 * returns the whole response body.
 */
package com.valsafen.android.internal.exoplayer.drm;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.valsafen.android.internal.util.http.HTTPRequest;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class AbstractMediaDrmCallback implements MediaDrmCallback {

  /**
   * ExoPlayer's callback may throw only a MediaDrmCallbackException: the key and provision
   * requests of the subclasses run through {@link #requestKey} and {@link #requestProvision}, and
   * any failure of theirs is handed on as its cause.
   */
  @Override
  public final byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
    try {
      return requestKey(uuid, request);
    } catch (Exception e) {
      // The exception records the license URL as its data spec, with no redirect URI, no response
      // headers and zero bytes loaded; only the cause carries what went wrong.
      throw new MediaDrmCallbackException(new DataSpec(Uri.parse(request.getLicenseServerUrl())), Uri.EMPTY, Collections.emptyMap(), 0, e);
    }
  }

  @Override
  public final byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
    try {
      return requestProvision(uuid, request);
    } catch (Exception e) {
      // Same wrapping as for keys, but built on the provisioning default URL.
      throw new MediaDrmCallbackException(new DataSpec(Uri.parse(request.getDefaultUrl())), Uri.EMPTY, Collections.emptyMap(), 0, e);
    }
  }

  /**
   * Each subclass shown builds its URL and headers and calls doRequest with the request data as
   * the body.
   */
  protected abstract byte[] requestKey(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception;

  /**
   * Always a POST. A null headers map is replaced by an empty one, and a null body means nothing
   * is sent before the response is read.
   */
  protected byte[] doRequest(String url, @Nullable byte[] data, Map<String, String> headers) throws IOException {
    HTTPRequest request = null;
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      if (headers == null) {
        headers = new HashMap<>();
      }      
      // If the URL is malformed, the constructor throws before request is assigned, so the finally
      // block has nothing to close.
      request = new HTTPRequest("POST", new URL(url), headers);
      request.open();
      if (data != null) {
        request.send(new ByteArrayInputStream(data));
      }
      request.receive(out);
      return out.toByteArray();
    } finally {
      // Closing in finally releases the connection whether receive succeeds or throws.
      if (request != null) {
        request.close();
      }
    }
  }

  protected byte[] requestProvision(UUID uuid, ExoMediaDrm.ProvisionRequest req)
      throws Exception {
    // The provisioning payload goes in the URL, not the body: the request data, decoded with the
    // platform default charset, is appended after "&signedRequest=", and the POST carries no body
    // and an empty header map.
    String url = req.getDefaultUrl() + "&signedRequest=" + new String(req.getData());
    return doRequest(url, null, null);
  }
}
