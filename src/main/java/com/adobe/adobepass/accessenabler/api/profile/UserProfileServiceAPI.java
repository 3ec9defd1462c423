/*
 * Declares four Retrofit endpoints under /adobe-services, each returning b<String> and tagged with
 * a PASSLEGACY label: temppass for authenticate/saml with two maps, and userprofile, metadatauser
 * and metadatadevice for sessionDevice, usermetadata and getMetadataDevice, which each take a
 * headers map and a bodyFields map.
 */
package com.adobe.adobepass.accessenabler.api.profile;

import com.adobe.adobepass.accessenabler.models.legacy.PASSLEGACY;

import java.util.Map;

import retrofit2.b;
import retrofit2.http.d;
import retrofit2.http.e;
import retrofit2.http.j;
import retrofit2.http.o;
import retrofit2.http.u;

public interface UserProfileServiceAPI {
    @PASSLEGACY("authn")
    @o("/adobe-services/authenticate/saml")
    b<String> temppass(@u Map<String, String> queryParams, @j Map<String, String> headers);

    @PASSLEGACY("authn")
    @e
    @o("/adobe-services/sessionDevice")
    b<String> userprofile(@j Map<String, String> headers, @d Map<String, String> bodyFields);

    @PASSLEGACY("usermetadata")
    @e
    @o("/adobe-services/usermetadata")
    b<String> metadatauser(@j Map<String, String> headers, @d Map<String, String> bodyFields);

    @PASSLEGACY("metadatadevice")
    @e
    @o("/adobe-services/getMetadataDevice")
    b<String> metadatadevice(@j Map<String, String> headers, @d Map<String, String> bodyFields);
}
