/*
 * An immutable value of seven fields describing a request: id, method, uri, a byte body, content
 * type, a raw headers map and a keep-alive flag. equals, hashCode and toString are written by
 * hand, so the byte body is compared and printed by content rather than by array reference.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * A lens's URI request as sent over the web socket (WebSocketRequestHandler builds it; a WebSocketSession keeps it).
 */
public final class WebSocketRequest {
    public final String id;
    public final String method;
    public final String uri;
    public final byte[] body;
    public final String contentType;
    public final Map headers;
    public final boolean keepAlive;

    public WebSocketRequest(String id, String method, String uri, byte[] body, String contentType, Map headers, boolean keepAlive) {
        this.id = id;
        this.method = method;
        this.uri = uri;
        // The body array is kept as passed, not copied, so changing its bytes afterwards changes
        // this request's equals and hashCode.
        this.body = body;
        this.contentType = contentType;
        this.headers = headers;
        this.keepAlive = keepAlive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSocketRequest)) {
            return false;
        }
        WebSocketRequest request = (WebSocketRequest) other;
        return Objects.equals(id, request.id) && Objects.equals(method, request.method) && Objects.equals(uri, request.uri)
                && Arrays.equals(body, request.body) && Objects.equals(contentType, request.contentType)
                && Objects.equals(headers, request.headers) && keepAlive == request.keepAlive;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode(body) makes two requests with equal body bytes hash alike, matching the
        // Arrays.equals check in equals; a null body hashes to 0.
        return Objects.hash(id, method, uri, Arrays.hashCode(body), contentType, headers, keepAlive);
    }

    @Override
    public String toString() {
        return "WebSocketRequest(id=" + id + ", method=" + method + ", uri=" + uri + ", body=" + Arrays.toString(body)
                + ", contentType=" + contentType + ", headers=" + headers + ", keepAlive=" + keepAlive + ')';
    }
}
