/*
 * Lists the HTTP methods a content protection request may use.
 */
package com.valsafen.android.api.contentprotection;

/**
 * The HTTP method of a content protection request.
 */
public enum RequestMethod {
    GET,
    POST,
    PUT,
    DELETE,
    HEAD,
    OPTIONS,
    PATCH
}
