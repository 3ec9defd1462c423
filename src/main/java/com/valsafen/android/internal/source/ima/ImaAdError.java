/*
 * Keeps the message, the error type's enum name and the numeric code of an IMA AdError.
 */
package com.valsafen.android.internal.source.ima;

import com.google.ads.interactivemedia.v3.api.AdError;

public class ImaAdError {

    private String message;
    private String type;
    private int errorCode;

    public ImaAdError(AdError adError) {
        this.message = adError.getMessage();
        this.type = adError.getErrorType().name();
        this.errorCode = adError.getErrorCodeNumber();
    }

}
