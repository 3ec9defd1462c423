/*
 * Mutable description of a certificate or license request; an integration edits its URL, method,
 * headers and body in place before passing it on to a request callback.
 */
package com.valsafen.android.api.contentprotection;

import java.util.HashMap;
import java.util.Map;

/**
 * A certificate or license request that a content protection integration may change before it is sent.
 */
public class Request {
    private String url;
    /**
     * Defaults to POST until setMethod is called.
     */
    private RequestMethod method = RequestMethod.POST;
    /**
     * Starts as an empty mutable map; getHeaders returns this same map, so callers add headers by
     * changing it, while setHeaders replaces the reference.
     */
    private Map<String, String> headers = new HashMap<>();
    /**
     * Null until setBody is called.
     */
    private byte[] body;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RequestMethod getMethod() {
        return method;
    }

    public void setMethod(RequestMethod method) {
        this.method = method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }
}
