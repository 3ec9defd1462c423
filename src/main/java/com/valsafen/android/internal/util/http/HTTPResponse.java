/*
 * Holds the outcome of a request as a URL, flattened headers, a status code, a status text and a
 * body, and serializes itself to JSON through the project serializer. Responses built from a live
 * request carry an empty status text. The two error factories put the message in the status text
 * and leave URL, request, headers and body null.
 */
package com.valsafen.android.internal.util.http;

import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

import java.util.Map;

public class HTTPResponse {
    private String url;
    /**
     * Marked transient, so serialization that honours the modifier leaves the request out of the
     * JSON.
     */
    private transient HTTPRequest request;
    private Map<String, String> headers;
    private int status;
    private String statusText;
    private static String DEFAULT_ERROR_MESSAGE = "An unexpected error occured in the Android SDK";
    private String body;

    public HTTPResponse(String url, HTTPRequest request, Map<String, String> headers, int status, String body) {
        this(url, request, headers, status, "", body);
    }

    public static HTTPResponse createClientError(String message) {
        // A null message falls back to DEFAULT_ERROR_MESSAGE. The status is fixed at 400 here and
        // at 500 for server errors.
        return new HTTPResponse(null, null, null, 400, "THEO client error - " + (message == null ? DEFAULT_ERROR_MESSAGE : message), null);
    }

    public static HTTPResponse createServerError(String message) {
        return new HTTPResponse(null, null, null, 500, "THEO server error - " + (message == null ? DEFAULT_ERROR_MESSAGE : message), null);
    }

    public String getBody() {
        return this.body;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public HTTPRequest getRequest() {
        return this.request;
    }

    public int getStatus() {
        return this.status;
    }

    public String getStatusText() {
        return this.statusText;
    }

    public String getUrl() {
        return this.url;
    }

    public String toJson() {
        return ValsaFenSerializer.toJson(this);
    }

    private HTTPResponse(String url, HTTPRequest request, Map<String, String> headers, int status, String statusText, String body) {
        this.url = url;
        this.request = request;
        this.headers = headers;
        this.status = status;
        this.statusText = statusText;
        this.body = body;
    }
}
