/*
 * Retrofit interface declaring the decision-service endpoints. Its preauthorize call under /api/v1
 * returns a parsed PreauthorizeResponse. Three /adobe-services calls return raw String bodies and
 * carry a PASSLEGACY label.
 */
package com.adobe.adobepass.accessenabler.api.decision;

import com.adobe.adobepass.accessenabler.models.decision.PreauthorizeResponse;
import com.adobe.adobepass.accessenabler.models.legacy.PASSLEGACY;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.b;
import retrofit2.http.c;
import retrofit2.http.d;
import retrofit2.http.e;
import retrofit2.http.f;
import retrofit2.http.j;
import retrofit2.http.o;
import retrofit2.http.u;

/**
 * Interface for Retrofit to process decision service API calls
 */

public interface DecisionServiceAPI {
    @f("/api/v1/preauthorize")
    b<PreauthorizeResponse> preauthorize(@j Map<String, String> headers,
                                                     @u Map<String, String> queryParams);

    /**
     * The legacy preauthorize sends the requestors list under the name resource_id, alongside the
     * application data map.
     */
    @o("/adobe-services/preauthorize")
    @e
    @PASSLEGACY("preauthorization")
    b<String> legacyPreauthorize(@j Map<String, String> headers, @d Map<String, String> applicationDataMap,
                                                   @c("resource_id") ArrayList<String> requestors);

    @o("/adobe-services/authorizeDevice")
    @e
    @PASSLEGACY("authorization")
    b<String> authorizeDevice(@j Map<String, String> headers, @d Map<String, String> applicationDataMap);

    /**
     * The method named mediatoken maps to the deviceShortAuthorize path and carries the PASSLEGACY
     * label "mediatoken".
     */
    @o("/adobe-services/deviceShortAuthorize")
    @e
    @PASSLEGACY("mediatoken")
    b<String> mediatoken(@j Map<String, String> headers, @d Map<String, String> applicationDataMap);
}
