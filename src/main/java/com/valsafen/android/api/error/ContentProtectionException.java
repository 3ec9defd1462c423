/*
 * Extends the player exception with the details of a failed exchange with the license server: URL,
 * HTTP status and status text, the response as text, and a system code. All fields are final and
 * set only in the constructor. Code, message and cause go to the base exception, so getCategory
 * works as it does for any other player error.
 */
package com.valsafen.android.api.error;

/**
 * A content protection (DRM) error, with the response of the license server.
 */
public class ContentProtectionException extends ValsaFenException {
    private final String url;
    private final int status;
    private final String statusText;
    private final String response;
    private final int systemCode;

    public ContentProtectionException(
            ErrorCode code,
            String message,
            Exception cause,
            String url,
            int status,
            String statusText,
            String response,
            int systemCode) {
        super(code, message, cause);
        this.url = url;
        this.status = status;
        this.statusText = statusText;
        this.response = response;
        this.systemCode = systemCode;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getResponse() {
        return response;
    }

    public int getSystemCode() {
        return systemCode;
    }
}
