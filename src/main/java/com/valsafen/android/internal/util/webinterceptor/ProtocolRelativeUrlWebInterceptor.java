package com.valsafen.android.internal.util.webinterceptor;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

public class ProtocolRelativeUrlWebInterceptor implements WebInterceptor {
  private static final String LOG_TAG = "ProtocolRelativeUrl";

  private static Uri toHttpsUrl(final Uri originalUrl) {
    return originalUrl.buildUpon().scheme("https").build();
  }

  @Override
  @Nullable
  public WebInterceptorResponse shouldInterceptRequest(final WebInterceptorRequest request) {
    String locationUrl = request.getUrl().toString();
    // A protocol relative url resolved against the file scheme has a host ("file://host/..."),
    // while a local file url has none ("file:///...").
    if (locationUrl.startsWith("file://") && !locationUrl.startsWith("file:///")) {
      // The check is case-sensitive and excludes only POST, so PUT or a lowercase "post" is still
      // proxied.
      if (request.getMethod().equals("POST")) {
        Log.e(LOG_TAG, "Unable to proxy http POST request to " + locationUrl + ".\nCurrently only http GET requests are not" +
          " supported for protocol relative URLs (ex. //domain.com)");

        return null;
      }

      final Uri httpsUri = ProtocolRelativeUrlWebInterceptor.toHttpsUrl(request.getUrl());

      return HttpRequestProxy.proxyRequest(new WebInterceptorRequest(httpsUri, request.getMethod(), request.getRequestHeaders()));
    }

    return null;
  }
}
