/*
 * Given the map of supported API specs, it returns a Single built by DeferredResults.create. Its
 * body parses the request uri, picks the first spec whose host equals the uri host, and passes the
 * converted public request to the handler along with the emitter. An unparsable uri or an
 * unmatched host is logged and sent to SpecHttpHandler.emitError tagged RequestValidationError.
 * Any other exception is sent there tagged LensHttpHandlerError.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Single;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Iterator;
import java.util.Map;

/**
 * Checks a lens HTTP request against the supported Remote API specifications and passes it on to the handler.
 */
public final class SpecBasedRequestHandler implements Mapper {

    public final HttpRequest request;
    public final SpecHttpHandler handler;

    public SpecBasedRequestHandler(SpecHttpHandler handler, HttpRequest request) {
        this.request = request;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object o) {
        // Untyped entry point that casts its argument to a Map and forwards it to the typed
        // overload.
        return apply((Map) o);
    }

    public final Single apply(Map supportedApiSpecs) {
        Preconditions2.checkNotNullParameter(supportedApiSpecs, "supportedApiSpecs");
        return DeferredResults.create(emitter -> {
            Preconditions2.checkNotNullParameter(emitter, "emitter");
            try {
                ParsedUrl url = null;
                try {
                    // A parse failure surfaces as IllegalArgumentException and leaves url null.
                    url = new UrlBuilder().parse(null, request.uri).build();
                } catch (IllegalArgumentException ignored) {
                    // an unparsable uri is reported below as a validation error
                }
                if (url == null) {
                    throw new RequestValidationException("Invalid uri: " + request.uri);
                } else {
                    ApiSpec spec = null;
                    // Specs are searched in the map's value order and the keys are ignored, so
                    // when two specs share a host, the first one seen wins.
                    Iterator it = supportedApiSpecs.values().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object element = it.next();
                        if (Preconditions2.areEqual(((ApiSpec) element).getHost(), url.host)) {
                            spec = (ApiSpec) element;
                            break;
                        }
                    }
                    if (spec == null) {
                        throw new RequestValidationException("The request host does not match any of the Remote API specifications.");
                    } else {
                        LensesComponent.RemoteApi.Request req = HttpRequestMapper.toPublicRequest(request, url, request.body);
                        Logger2.INSTANCE.debug("SpecBasedHttpRequestUriDataHandler", "Request: " + req);
                        // The handler receives its own lensHttpHandler together with the raw and
                        // public requests, and it delivers results through the emitter.
                        handler.handle(handler.lensHttpHandler, request, req, emitter);
                        return;
                    }
                }
            } catch (RequestValidationException validationError) {
                Logger2.INSTANCE.error("SpecBasedHttpRequestUriDataHandler", validationError, "Request validation error");
                SpecHttpHandler.emitError(
                        emitter,
                        request,
                        validationError,
                        "RequestValidationError"
                );
            } catch (Exception e) {
                Logger2.INSTANCE.error("SpecBasedHttpRequestUriDataHandler", e, "LensHttpHandler error");
                SpecHttpHandler.emitError(
                        emitter,
                        request,
                        e,
                        "LensHttpHandlerError"
                );
            }
        });
    }
}
