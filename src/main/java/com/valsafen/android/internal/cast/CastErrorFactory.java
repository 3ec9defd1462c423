/*
 * Builds a CastError from an event JSON. It reads the nested "error" object, maps its "errorCode"
 * string to an ErrorCode constant and takes the optional "description".
 */
package com.valsafen.android.internal.cast;

import com.valsafen.android.api.cast.chromecast.CastError;
import com.valsafen.android.api.cast.chromecast.ErrorCode;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import org.json.JSONObject;

public class CastErrorFactory {

    public static CastError createCastError(JSONObject src) {
        ExceptionPrintingJSONObject wrapperJson = new ExceptionPrintingJSONObject(src);
        ExceptionPrintingJSONObject errorJson = new ExceptionPrintingJSONObject(wrapperJson.getJSONObject("error"));

        ErrorCode errorCode;
        try {
            // A code string that names no ErrorCode constant makes valueOf throw, so the error is
            // kept with a null code.
            errorCode = ErrorCode.valueOf(errorJson.getString("errorCode"));
        } catch (IllegalArgumentException e) {
            errorCode = null;
        }
        return new CastError(
                errorCode,
                errorJson.getInternalJSONObject().optString("description")
        );
    }

}
