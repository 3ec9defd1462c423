package com.adobe.adobepass.accessenabler.api.profile.model;

/**
 * Status details attached to profile data, recording whether it came from on-device storage or
 * from a remote source.
 */
public class InternalStatus {
    private String errorCode;
    private int statusCode;
    /**
     * Indicates if the current data was retrieved from the on device storage
     * or from remote (usually MVPD).
     */
    public Boolean cachedFromStorage;

    /**
     * No-argument constructor leaving statusCode at 0 and errorCode and cachedFromStorage at null.
     */
    public InternalStatus() {
    }

    /**
     * cachedFromStorage is a boxed Boolean, so null can mean the source is unknown.
     */
    public InternalStatus(final int statusCode, final String errorCode, final Boolean cachedFromStorage) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.cachedFromStorage = cachedFromStorage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    public void setStatusCode(final int statusCode) {
        this.statusCode = statusCode;
    }
}
