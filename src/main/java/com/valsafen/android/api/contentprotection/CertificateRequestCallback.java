/*
 * Lets an integration answer a certificate request with a request to send, a certificate, or an
 * error.
 */
package com.valsafen.android.api.contentprotection;

/**
 * Hands on a certificate request: changed and sent, or answered at once.
 */
public interface CertificateRequestCallback {
    void request(Request request);

    void respond(byte[] certificate);

    void error(Throwable error);
}
