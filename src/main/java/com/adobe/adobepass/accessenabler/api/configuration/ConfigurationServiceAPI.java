package com.adobe.adobepass.accessenabler.api.configuration;

import com.adobe.adobepass.accessenabler.models.PassConfiguration;

import java.util.Map;

import retrofit2.b;
import retrofit2.http.f;
import retrofit2.http.j;
import retrofit2.http.s;
import retrofit2.http.u;

/**
 * Interface for Retrofit to process configuration service API calls
 */

public interface ConfigurationServiceAPI {
    /**
     * HTTP call for retrieving the configuration of a requestor
     * @return - call delivering the parsed configuration
     */
    @f("/adobe-services/config/{requestor}.json")
    b<PassConfiguration> getConfiguration(@s(value = "requestor") String requestor, @j Map<String, String> headers,
                                                            @u Map<String, String> params);

}
