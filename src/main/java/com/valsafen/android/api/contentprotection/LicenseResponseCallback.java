/*
 * Lets an integration return the extracted license bytes or report a failure.
 */
package com.valsafen.android.api.contentprotection;

/**
 * Hands on the license taken from a license response.
 */
public interface LicenseResponseCallback {
    void respond(byte[] license);

    void error(Throwable error);
}
