/*
 * Maps a Pair of body bytes and text into an "OK" Response carrying the held request's id and URL;
 * the remaining constructor arguments are fixed values.
 */
package com.belrorix.camerakit.internal;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements Mapper {

  public final HttpRequest lensRequestParams;

  public ResponseMapper(HttpRequest lensRequestParams) {
    this.lensRequestParams = lensRequestParams;
  }

  @Override
  public final Object apply(Object o) {
    Pair pair = (Pair) o;
    Intrinsics.checkNotNull(pair, "<name for destructuring parameter 0>");
    byte[] body = (byte[]) pair.first;
    String text = (String) pair.second;
    HttpRequest request = this.lensRequestParams;
    return new Response(request.requestId, request.url, "OK", body, text, null
      , 96, 0);
  }

}
