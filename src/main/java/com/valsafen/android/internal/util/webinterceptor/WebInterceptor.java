/*
 * Defines the contract every interceptor here follows. shouldInterceptRequest receives the URL,
 * method and header map, and returns either a full response or null so the request proceeds
 * untouched. A full response holds the MIME type, encoding, status, reason phrase, headers and
 * body stream. The two nested classes only hold values behind getters, and they store the passed
 * map and stream references without copying them.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Map;

/**
 * Represents a WebInterceptor that is capable of intercepting web requests and serving back a
 * prepared response
 */
public interface WebInterceptor {

  /**
   * Null means no interception, and WebInterceptorGroup stops at the first non-null result.
   */
  @Nullable
  WebInterceptorResponse shouldInterceptRequest(final WebInterceptorRequest webRequest);

  class WebInterceptorRequest {
    private Uri url;
    private String method;
    /**
     * Implementations look up keys such as "Origin" with exact-case Map.get and assume this map is
     * non-null.
     */
    private Map<String, String> requestHeaders;

    public WebInterceptorRequest(final Uri url, final String method, final Map<String, String> requestHeaders) {
      this.url = url;
      this.method = method;
      this.requestHeaders = requestHeaders;
    }

    public String getMethod() {
      return method;
    }

    public Map<String, String> getRequestHeaders() {
      return requestHeaders;
    }

    public Uri getUrl() {
      return this.url;
    }
  }

  class WebInterceptorResponse {
    private String mimeType;
    private String encoding;
    private int statusCode;
    private String reasonPhrase;
    private Map<String, String> responseHeaders;

    /**
     * The response body.
     */
    private final InputStream inputStream;

    public WebInterceptorResponse(final String mimeType, final String encoding, final int statusCode, final String reasonPhrase, Map<String, String> responseHeaders, final InputStream inputStream) {
      this.mimeType = mimeType;
      this.encoding = encoding;
      this.statusCode = statusCode;
      this.reasonPhrase = reasonPhrase;
      this.responseHeaders = responseHeaders;
      this.inputStream = inputStream;
    }

    public String getEncoding() {
      return encoding;
    }

    public InputStream getInputStream() {
      return inputStream;
    }

    public String getMimeType() {
      return mimeType;
    }

    public String getReasonPhrase() {
      return reasonPhrase;
    }

    public Map<String, String> getResponseHeaders() {
      return responseHeaders;
    }

    public int getStatusCode() {
      return statusCode;
    }
  }
}
