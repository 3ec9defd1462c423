/*
 * Lets an integration return the extracted certificate bytes or report a failure.
 */
package com.valsafen.android.api.contentprotection;

/**
 * Hands on the certificate taken from a certificate response.
 */
public interface CertificateResponseCallback {
    void respond(byte[] certificate);

    void error(Throwable error);
}
