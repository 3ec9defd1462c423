/*
 * Holds one request's fields as given, storing the headers map and body array without copying
 * them, so later changes to those objects show here.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * A request that a lens makes to a remote API: its id, url, headers and body; one that skips the network is
 * answered without being sent.
 */
public final class HttpRequest {
    public final String id;
    public final String url;
    public final Map headers;
    public final byte[] body;
    public final boolean skipNetwork;

    public HttpRequest(String id, String url, Map headers, byte[] body, boolean skipNetwork) {
        this.id = id;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.skipNetwork = skipNetwork;
    }
}
