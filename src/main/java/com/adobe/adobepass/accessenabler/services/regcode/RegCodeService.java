/*
 * Fetches a registration code for sign-in by POSTing to the service provider's regcode endpoint
 * with an access token from the security service. getRegistrationCode is the only entry point and
 * is reached through the lazily created singleton. It builds headers, a deviceId query and form
 * fields, then tries the request up to twice. A 401 makes it discard the token and get a new one
 * before the next attempt. Failures are reported to UserProfileService, and when attempts run out
 * REG500 is also dispatched.
 */
package com.adobe.adobepass.accessenabler.services.regcode;

import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.api.profile.UserProfileService;
import com.adobe.adobepass.accessenabler.models.RegistrationCode;
import com.adobe.adobepass.accessenabler.services.individualization.IndividualizationService;
import com.adobe.adobepass.accessenabler.services.network.NetworkRetrofit;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 *This will get the registration code needed for sign in from the server
 */

public class RegCodeService {
    private static final String LOG_TAG = RegCodeService.class.getName();
    private final int MAX_RETRY = 2;

    /**
     * Created on the first getInstance call; the synchronized accessor keeps two threads from each
     * building one.
     */
    private static RegCodeService instance = null;
    /**
     * Holds the token of the latest getRegistrationCode call; it is replaced at the start of each
     * call and again after a 401.
     */
    public String accessToken;

    public static synchronized RegCodeService getInstance() {
        if (instance == null) {
            instance = new RegCodeService();
        }
        return instance;
    };

    /**
     * Blocks on network I/O and returns the code from a 201 body, or null after reporting the
     * failure; it returns null at once when no access token can be obtained.
     */
    public String getRegistrationCode() {
        accessToken = AccessEnablerContext.getAccessEnablerSecurityService().getAccessCode();
        if(accessToken == null) {
            UserProfileService.getInstance().handleAuthenticationResult(0, "error fetching access token", null, false);
            return null;
        }
        String providerUrl = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getServiceProviderUrl();

        String requestor = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getRequestor().getId();

        RegCodeServiceAPI regCodeServiceAPI = NetworkRetrofit.getRetrofitClient(providerUrl).create(RegCodeServiceAPI.class);

        Map<String, String> headers = new HashMap();
        headers.put("Accept", "application/json");
        headers.put("AP-SDK-Identifier", "android/3.6.1");
        // User-Agent is only sent when the individualization service has a non-empty value.
        if ((IndividualizationService.USER_AGENT != null) &&
                !IndividualizationService.USER_AGENT.isEmpty()) {
            headers.put("User-Agent", IndividualizationService.USER_AGENT);
        }
        Map<String, String> queries = new HashMap();
        queries.put("deviceId", IndividualizationService.getInstance().getDeviceId());

        Map<String, String> params = AccessEnablerContext.getAccessEnablerConnectivity().getApplicationDataMap(false);
        // The access token travels as a form field, next to whatever the application data map
        // holds.
        params.put("access_token", accessToken);

        int retry = MAX_RETRY;
        // Post-decrement makes this run twice: retry 2 passes and becomes 1, 1 passes and becomes
        // 0, then 0 fails. A 401 on the second attempt therefore gets a new token but still ends
        // in the failure path below.
        while(retry-- > 0) {
            // A fresh Call is made on each pass because a Retrofit Call can execute only once;
            // this is also how the params rebuilt after a 401 get sent.
            Call<RegistrationCode> call = regCodeServiceAPI.regcode(requestor,headers,queries,params);
            try {
                Response<RegistrationCode> response = call.execute();
                if(response != null) {
                    int responseCode = response.code();
                    if(responseCode == 201) {
                        RegistrationCode regCodeResponse = response.body();
                        // A 201 with no body is logged and the loop tries again.
                        if(regCodeResponse != null) {
                            Log.d(LOG_TAG,"Fetched regcode from server: " + regCodeResponse.getCode());
                            return regCodeResponse.getCode();
                        }else {
                            Log.d(LOG_TAG,"Bad response from server for regcode: " + response);
                        }
                    }else if(responseCode == 401) {
                        // if there is an error it means the current accessToken is invalid, get a new one
                        Log.d(LOG_TAG,"Invalid access token, will retry using another access token!");
                        AccessEnablerContext.getAccessEnablerSecurityService().invalidateAccessCode();
                        accessToken = AccessEnablerContext.getAccessEnablerSecurityService().getAccessCode();
                        if(accessToken == null) {
                            UserProfileService.getInstance().handleAuthenticationResult(0, "error fetching access token", null, false);
                            return null;
                        }
                        // Params are rebuilt from scratch so the next request carries the new
                        // token instead of the rejected one.
                        params = AccessEnablerContext.getAccessEnablerConnectivity().getApplicationDataMap(false);
                        params.put("access_token", AccessEnablerContext.getAccessEnablerSecurityService().getAccessCode());
                    }else {
                        Log.e(LOG_TAG,"Bad status code response from server while fetching regcode: " + responseCode);
                        // Any status other than 201 or 401 stops retrying at once.
                        break;
                    }
                }
            } catch (IOException e) {
                // An I/O failure is logged and uses up one attempt.
                Log.e(LOG_TAG,e.toString());
            }
        }

        // Reached when attempts run out or an unexpected status broke the loop.
        Log.d(LOG_TAG,"Failed to fetch regcode from server after " + MAX_RETRY + " retries");
        UserProfileService.getInstance().handleAuthenticationResult(0, "error fetching registration code", null, false);
        AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.REG500);
        return null;
    }

}
