/*
 * Mapper that takes a SessionRequest and runs the "readGeoData" call through the stored
 * RpcExecutor with the fixed HttpRequest, passing ProcessRequestFunction.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class GeoDataFetcher implements Mapper {

    public final RpcExecutor executor;
    public final HttpRequest request;

    public GeoDataFetcher(RpcExecutor executor, HttpRequest httpRequest) {
        this.executor = executor;
        request = httpRequest;
    }

    @Override
    public final Object apply(Object o) {
        SessionRequest stub = (SessionRequest) o;
        return RpcExecutor.call(executor, stub, request, "readGeoData", ProcessRequestFunction.INSTANCE);
    }

}
