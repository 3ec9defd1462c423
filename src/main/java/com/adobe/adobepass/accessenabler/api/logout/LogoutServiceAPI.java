package com.adobe.adobepass.accessenabler.api.logout;

import com.adobe.adobepass.accessenabler.models.legacy.PASSLEGACY;

import java.util.Map;

import retrofit2.b;
import retrofit2.http.o;
import retrofit2.http.u;

/**
 * Interface for Retrofit to process logout service API calls
 */

public interface LogoutServiceAPI {

    /**
     * Posts the data as query parameters, not as a form body.
     */
    @PASSLEGACY("logout")
    @o("/adobe-services/logout")
    b<String> temppasslogout(@u Map<String, String> params);

}
