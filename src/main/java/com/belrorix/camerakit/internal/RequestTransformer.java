/*
 * Mapper that turns an HttpRequest into a stream of responses. When skipNetwork is set, it emits
 * one HttpResponse with the request's id, url and headers and an empty body, and never calls the
 * delegate; otherwise the delegate executes the request.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestTransformer implements Mapper {
   public final HttpClient delegate;

   public RequestTransformer(HttpClient delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object input) {
      HttpRequest request = (HttpRequest)input;
      Intrinsics.checkNotNullParameter(request, "request");
      return request.skipNetwork?Observable.just(new HttpResponse(request.id, request.url, EmptyBody.INSTANCE, request.headers)):delegate.execute(request);
   }
}
