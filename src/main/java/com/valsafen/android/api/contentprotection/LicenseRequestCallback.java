/*
 * Lets an integration answer a license request with a request to send, a license, or an error.
 */
package com.valsafen.android.api.contentprotection;

/**
 * Hands on a license request: changed and sent, or answered at once.
 */
public interface LicenseRequestCallback {
    void request(Request request);

    void respond(byte[] license);

    void error(Throwable error);
}
