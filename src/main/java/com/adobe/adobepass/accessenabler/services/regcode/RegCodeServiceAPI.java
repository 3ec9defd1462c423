/*
 * Declares the Retrofit endpoint RegCodeService calls: a form-encoded POST to the requestor's
 * regcode path that takes caller-built header, query and form-field maps and yields a
 * RegistrationCode.
 */
package com.adobe.adobepass.accessenabler.services.regcode;

import com.adobe.adobepass.accessenabler.models.RegistrationCode;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * A retrofit API that fetches a registration code from the MVPD service provider
 */
public interface RegCodeServiceAPI {
    /**
     * The requestor id fills the path segment, and the leading slash makes the path resolve from
     * the host root of the base URL.
     */
    @FormUrlEncoded
    @POST("/reggie/v1/{requestor}/regcode")
    Call<RegistrationCode> regcode(@Path("requestor") String requestor, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queries, @FieldMap Map<String, String>params);
}
