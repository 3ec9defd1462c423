/*
 * Adds CORS handling for requests whose Origin header has the IMA SDK iframe's scheme and host. A
 * preflight OPTIONS request is answered locally with a 200 that echoes the Origin and any
 * requested headers, allows GET and POST with credentials, and lets the browser cache the answer.
 * A GET request is re-sent through HttpRequestProxy, and the proxied response is copied with
 * allow-origin and allow-credentials headers added. Any other method, a failed proxy call or
 * another origin returns null, so the request is left alone.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.internal.util.HttpStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GoogleImaIframeCorsWebInterceptor implements WebInterceptor {

  private static final SimpleDateFormat FORMATTER = new SimpleDateFormat("E, dd MMM yyyy kk:mm:ss", Locale.US);
  private static final String IMA_IFRAME_URL = "http://imasdk.googleapis.com";

  private static boolean isImaIframeOrigin(final String origin) {
    if (origin == null) {
      return false;
    }
    final Uri originUri = Uri.parse(origin.toLowerCase());
    final Uri imaUri = Uri.parse(IMA_IFRAME_URL);
    return imaUri.getScheme().equals(originUri.getScheme()) && imaUri.getHost().equals(originUri.getHost());
  }

  private WebInterceptorResponse enableCors(final WebInterceptorResponse response, final WebInterceptorRequest request) {

    // The upstream headers are copied first, then any upstream allow-origin and allow-credentials
    // values are overwritten. The request Origin is echoed instead of "*" because browsers reject
    // a wildcard origin when credentials are allowed.
    Map headers = new HashMap<String, String>() {
      {
        putAll(response.getResponseHeaders());
        put("Access-Control-Allow-Origin", request.getRequestHeaders().get("Origin"));
        put("Access-Control-Allow-Credentials", "true");
      }
    };

    // The body stream is handed on unread, so whoever consumes the returned response owns it.
    return new WebInterceptorResponse(response.getMimeType(), response.getEncoding(), response.getStatusCode(),
      response.getReasonPhrase(), headers, response.getInputStream());
  }

  private WebInterceptorResponse handleGetRequest(final WebInterceptorRequest webRequest) {
    final WebInterceptorResponse proxyResponse = HttpRequestProxy.proxyRequest(webRequest);
    WebInterceptorResponse result = null;

    // proxyRequest returns null on any connection failure; the null is passed up so the WebView
    // loads the request itself.
    if (proxyResponse != null) {
      result = this.enableCors(proxyResponse, webRequest);
    }

    return result;
  }

  @NonNull
  private WebInterceptorResponse handleOptionsRequest(final WebInterceptorRequest request) {
    final Date today = new Date();
    final String dateString;

    // SimpleDateFormat is not thread-safe, so access to FORMATTER is synchronized.
    synchronized (FORMATTER) {
      dateString = FORMATTER.format(today);
    }

    Map headers = new HashMap<String, String>() {
      {
        put("Connection", "close");
        put("Content-Type", "text/plain");
        put("Date", dateString + " GMT");
        put("Access-Control-Allow-Origin", request.getRequestHeaders().get("Origin"));
        put("Access-Control-Allow-Methods", "GET,POST");
        // 600 seconds lets the browser skip repeat preflights for ten minutes.
        put("Access-Control-Max-Age", "600");
        put("Access-Control-Allow-Credentials", "true");

        // Configure the value of Access-Control-Allow-Headers header according to the value of Access-Control-Request-Headers header in request.
        if (request.getRequestHeaders().get("Access-Control-Request-Headers") != null) {
          put("Access-Control-Allow-Headers", request.getRequestHeaders().get("Access-Control-Request-Headers"));
        }
      }
    };
    final String type = "text/plain";
    final String encoding = "UTF-8";
    final HttpStatus statusCode = HttpStatus.OK;

    // A preflight answer carries only headers, so the body stream is null.
    return new WebInterceptorResponse(type, encoding, statusCode.value(), statusCode.getReasonPhrase(), headers, null);
  }

  @Override
  @Nullable
  public WebInterceptorResponse shouldInterceptRequest(final WebInterceptorRequest webRequest) {
    WebInterceptorResponse response = null;
    // Map.get is case-sensitive, so a lowercase "origin" key is not found and the request passes
    // through; the header map must not be null.
    String originHeaderValue = webRequest.getRequestHeaders().get("Origin");

    // Only requests whose 'Origin' header is the IMA SDK iframe host get CORS handling.
    if (isImaIframeOrigin(originHeaderValue)) {
      // The method is upper-cased, so "get" and "GET" both reach the proxy, while POST and all
      // other methods fall to default and give null.
      switch (webRequest.getMethod().toUpperCase()) {
        case "OPTIONS":
          response = handleOptionsRequest(webRequest);
          break;
        case "GET":
          response = handleGetRequest(webRequest);
          break;
        default:
          break;
      }
    }

    return response;
  }
}
