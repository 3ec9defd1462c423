/*
 * Declares the two Retrofit endpoints SecurityService calls: application registration, which
 * returns the client credentials, and the token request, which exchanges those credentials for an
 * AccessCode.
 */
package com.adobe.adobepass.accessenabler.services.security;

import com.adobe.adobepass.accessenabler.models.AccessCode;
import com.adobe.adobepass.accessenabler.models.PassApplication;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 *A retrofit API for registering the application and grabbing an access token
 */

public interface SecurityServiceAPI {

    /**
     * Form-encoded, so the body map is sent as URL-encoded fields, which matches the Content-Type
     * header SecurityService adds.
     */
    @FormUrlEncoded
    @POST("/o/client/token")
    Call<AccessCode> token(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    /**
     * Not form-encoded: the map is passed as the request body, and the client's converter
     * serializes it.
     */
    @POST("/o/client/register")
    Call<PassApplication> register(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);
}
