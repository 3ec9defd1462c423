/*
 * Maps an HttpRequest to a response stream. Requests that are not stubbed go to the
 * SpecHttpHandler delegate. Stubbed ones get an HttpResponse built from the request's own id,
 * headers and body plus ResponseDefaults.DEFAULT.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestHandler implements Mapper {
    public final SpecHttpHandler delegate;

    public RequestHandler(SpecHttpHandler specHttpHandler) {
        this.delegate = specHttpHandler;
    }

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        // An input of any other type fails this cast; a null input passes the cast and is rejected
        // by the check below.
        HttpRequest httpRequest = (HttpRequest) obj;
        Intrinsics.checkNotNullParameter(httpRequest, "request");
        if (!httpRequest.stubbed) {
            return this.delegate.handle(httpRequest);
        }
        // Stubbed requests are answered locally without reaching the delegate.
        return Observable.k0(new HttpResponse(httpRequest.id, httpRequest.headers, ResponseDefaults.DEFAULT, httpRequest.body));
    }
}
