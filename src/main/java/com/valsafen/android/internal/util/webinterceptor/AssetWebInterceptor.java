/*
 * Serves a generated player page in place of one exact URL. When the request URL equals the origin
 * URL given at construction, the helper's page HTML is encoded as UTF-8 and returned as a 200
 * response. That response carries a Feature-Policy header that allows encrypted media from any
 * origin. Every other URL gets null, so the request continues normally. The MIME type is guessed
 * from the last path segment of the request URL.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.valsafen.android.internal.util.HttpStatus;
import com.valsafen.android.internal.webview.PlayerPageHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class AssetWebInterceptor implements WebInterceptor {
  private static final String TAG = "AssetWebInterceptor";

  private final Uri originUrl;
  private final PlayerPageHelper playerPageHelper;
  private final Context applicationContext;

  public AssetWebInterceptor(final Context context,
                             final PlayerPageHelper playerPageHelper,
                             final Uri originUrl) {
    // Only the application context is kept, so holding this interceptor does not hold on to a
    // shorter-lived context such as an activity.
    this.applicationContext = context.getApplicationContext();
    this.playerPageHelper = playerPageHelper;
    this.originUrl = originUrl;
  }

  /**
   * Returns null when the path is null or has no known extension; a last segment such as
   * "valsafenIntercepted.html" gives "text/html".
   */
  private String determineMimeType(WebInterceptorRequest theRequest, String path) {
    String mt = null;
    if (path == null) {
      return null;
    }
    try {
      mt = URLConnection.guessContentTypeFromName(path);
    } catch (Exception ex) {
      Log.e(TAG, "Unable to get mime type" + theRequest.getUrl());
    }
    return mt;
  }

  @Override
  public WebInterceptorResponse shouldInterceptRequest(final WebInterceptorRequest request) {
    WebInterceptorResponse result = null;

    if (request != null && request.getUrl() != null) {
      // Uri equality compares the full string form, so an added query or fragment makes the
      // request pass through unintercepted.
      if (!request.getUrl().equals(this.originUrl)) {
        // Not the url we intercept
        return null;
      }

      InputStream assetInput = null;
      Map<String, String> headers = null;
      try {
        String html = this.playerPageHelper.getPage(this.applicationContext);
        byte[] sampleBytes = html.getBytes("UTF-8");
        assetInput = new ByteArrayInputStream(sampleBytes);

        headers = new HashMap<>();
        headers.put("Feature-Policy", "encrypted-media *");

      } catch (IOException io) {
        // After an IOException from getPage, headers and body are still null, and the 200 response
        // below is built with them anyway.
        Log.e(TAG, "Unable to open asset URL: " + request.getUrl());
      }

      // The encoding is passed as null even though the body bytes are UTF-8.
      result = new WebInterceptorResponse(
        determineMimeType(request, request.getUrl().getLastPathSegment()), null, HttpStatus.OK.value(), HttpStatus.OK.getReasonPhrase(), headers, assetInput);
    }

    return result;
  }
}
