package com.belrorix.camerakit.internal;

public final class RequestTransformer implements Mapper {
   public final HttpClient delegate;

   public RequestTransformer(HttpClient delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object input) {
      HttpRequest request = (HttpRequest)input;
      Preconditions2.checkParameterNotNull(request, "request");
      // Skip-network requests get an empty-body response that keeps the request's id, url and
      // headers.
      return request.skipNetwork?Observable.just(new HttpResponse(request.id, request.url, EmptyBody.INSTANCE, request.headers)):delegate.execute(request);
   }
}
