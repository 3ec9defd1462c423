/*
 * Requests one requestor's configuration from a single service provider URL as soon as an instance
 * is constructed. It builds a Retrofit service for that URL and sends fixed Accept and SDK
 * identifier headers plus the application data map. The answer arrives asynchronously on the
 * supplied callback. A 200 status yields a Bundle holding the configuration under "Configuration",
 * stamped with the URL it came from. Any other status or a call failure is logged, may dispatch an
 * advanced status, and ends in onFailure(null).
 */
package com.adobe.adobepass.accessenabler.api.configuration;

import android.os.Bundle;
import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AccessEnablerCallback;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.models.PassConfiguration;
import com.adobe.adobepass.accessenabler.services.network.NetworkRetrofit;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.b;
import retrofit2.d;
import retrofit2.t;

/**
 * Class for retrieving configuration
 */
class Configuration {

    private static final String LOG_TAG = Configuration.class.getCanonicalName();

    /**
     * Initialize the service and initiate retrieval of service provider configuration
     * for the specified requestor
     * @param serviceProviderUrl - service provider url
     * @param requestorId - requestor id
     * @param callback - AccessEnablerCallback interface
     */
    public Configuration(final String serviceProviderUrl, final String requestorId, final AccessEnablerCallback callback) {
        // The service is obtained for the URL passed in, so each instance queries exactly one
        // provider.
        ConfigurationServiceAPI service =
                NetworkRetrofit.getRetrofitClient(serviceProviderUrl).b(ConfigurationServiceAPI.class);

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("AP-SDK-Identifier", "android/3.6.1");

        b<PassConfiguration> call = service.getConfiguration(requestorId, headers,
                AccessEnablerContext.getAccessEnablerConnectivity().getApplicationDataMap(false));
        call.v(new d<PassConfiguration>() {
            @Override
            public void onResponse(b<PassConfiguration> call, t<PassConfiguration> response) {
                if (response.b() == 200) {
                    Bundle configBundle = new Bundle();
                    // A 200 status with no body still reaches callback.onResponse, but with an
                    // empty Bundle; ConfigurationService counts a Bundle without "Configuration"
                    // as a failed URL.
                    if (response.a() != null) {
                        PassConfiguration passConfiguration = response.a();
                        // Stamping the URL records which provider answered when several are
                        // queried; LogoutService later builds its logout URL from
                        // getServiceProviderUrl.
                        passConfiguration.setServiceProviderUrl(serviceProviderUrl);
                        configBundle.putSerializable("Configuration", passConfiguration);
                    }
                    callback.onResponse(configBundle);
                } else {
                    Log.w(LOG_TAG, "Configuration retrieval failed with HTTP status: " + response.b());
                    AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.CFG(response.b()));
                    // Failures always pass null, so callers must not read data from the failure
                    // bundle.
                    callback.onFailure(null);
                }
            }

            @Override
            public void onFailure(b<PassConfiguration> call, Throwable t) {
                // Only an IOException is reported as SEC420; any other throwable is logged without
                // an advanced status.
                if (t instanceof IOException) {
                    Log.e(LOG_TAG, "Configuration retrieval failed because of network failure");
                    AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.SEC420);
                } else {
                    Log.e(LOG_TAG, "Configuration retrieval failed because of: ", t);
                }
                callback.onFailure(null);
            }
        });
    }
}
