/*
 * Re-sends a WebView request with HttpURLConnection and wraps the result as a
 * WebInterceptorResponse. proxyRequest first builds the connection with the method, every request
 * header and the WebView's cookies for the URL. createWebResourceResponse then reads the status,
 * headers and body stream, and those reads are where the network exchange happens. Each stage logs
 * and returns null on failure, so callers only need to check for null.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.util.Log;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;

import com.valsafen.android.internal.util.HttpStatus;
import com.valsafen.android.internal.util.ListUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A utility class for proxying HTTP requests.
 */
class HttpRequestProxy {

  private static final String TAG = "HttpRequestProxy";

  @NonNull
  private static HttpURLConnection createHttpProxyRequest(final WebInterceptor.WebInterceptorRequest proxyRequest) throws IOException {
    try {
      // A URL whose scheme has no java.net handler throws here; the catch below turns that into a
      // null return.
      final URL url = new URL(proxyRequest.getUrl().toString());
      final HttpURLConnection proxyUrlConnection = (HttpURLConnection)url.openConnection();

      proxyUrlConnection.setRequestMethod(proxyRequest.getMethod());

      for (Map.Entry<String, String> entry : proxyRequest.getRequestHeaders().entrySet()) {
        // addRequestProperty keeps any earlier value under the same key instead of replacing it.
        proxyUrlConnection.addRequestProperty(entry.getKey(), entry.getValue());
      }

      // Forward the WebView's cookies for this URL with the proxied request.
      proxyUrlConnection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(proxyRequest.getUrl().toString()));

      return proxyUrlConnection;
    } catch (Exception e) {
      Log.e(TAG, "Unable to create proxy request: " + proxyRequest.getUrl());
      e.printStackTrace();
      return null;
    }
  }

  private static WebInterceptor.WebInterceptorResponse createWebResourceResponse(final HttpURLConnection proxyUrlConnection) throws IOException {
    try {
      // Reading the response message sends the request if it has not been sent yet. An IOException
      // from it goes up to proxyRequest, while a RuntimeException is handled here.
      String reasonPhrase = proxyUrlConnection.getResponseMessage();

      if (reasonPhrase == null || reasonPhrase.trim().isEmpty()) {
        // When the server sends only a status code, the phrase is looked up from HttpStatus by
        // that code.
        reasonPhrase = HttpStatus.valueOf(proxyUrlConnection.getResponseCode()).getReasonPhrase();
      }

      return new WebInterceptor.WebInterceptorResponse(proxyUrlConnection.getContentType(), proxyUrlConnection.getContentEncoding(), proxyUrlConnection.getResponseCode(), reasonPhrase,
              mapResponseHeaders(proxyUrlConnection.getHeaderFields()), new BufferedInputStream(proxyUrlConnection.getInputStream()));
    } catch (RuntimeException e) {
      Log.e(TAG, "Error during connection: " + proxyUrlConnection.getURL());
      e.printStackTrace();
      return null;
    }
  }

  @NonNull
  private static Map<String, String> mapResponseHeaders(Map<String, List<String>> headerFields) {
    final Map<String, String> responseHeaders = new HashMap<>();

    // HttpURLConnection reports the status line under a null key, and it is copied as is. Repeated
    // values are joined by ListUtil.join with a comma separator.
    for (final Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
      responseHeaders.put(entry.getKey(), ListUtil.join(entry.getValue(), ","));
    }

    return responseHeaders;
  }

  static WebInterceptor.WebInterceptorResponse proxyRequest(final WebInterceptor.WebInterceptorRequest request) {
    try {
      final HttpURLConnection proxyUrlConnection = createHttpProxyRequest(request);
      if (proxyUrlConnection == null) {
        return null;
      }
      return createWebResourceResponse(proxyUrlConnection);
    } catch (IOException e) {
      Log.e(TAG, "Unable to proxy request: " + request.getUrl());
      e.printStackTrace();
      return null;
    }
  }

}
