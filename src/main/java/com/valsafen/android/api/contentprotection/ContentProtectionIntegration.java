/*
 * Hooks four steps of DRM acquisition: certificate request, certificate response, license request
 * and license response. Each hook reports its result asynchronously through the matching callback
 * instead of returning it.
 */
package com.valsafen.android.api.contentprotection;

/**
 * A content protection integration: it may change the certificate and license requests and read their responses.
 */
public interface ContentProtectionIntegration {
    void onCertificateRequest(Request request, CertificateRequestCallback callback);

    void onCertificateResponse(Response response, CertificateResponseCallback callback);

    void onLicenseRequest(Request request, LicenseRequestCallback callback);

    void onLicenseResponse(Response response, LicenseResponseCallback callback);
}
