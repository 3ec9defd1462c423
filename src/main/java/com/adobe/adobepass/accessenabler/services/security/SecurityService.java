/*
 * Obtains an access token in two stages: the app is first registered with a software statement to
 * get a client id and secret, then those client credentials are exchanged for a token. Both
 * results are cached through the storage manager, and the client is keyed by its software
 * statement. registerApplication must run first because it supplies the device info that
 * getAccessCode checks. getAccessCode registers again when the client is missing or rejected. Each
 * network call runs as a FutureTask on a thread pool while the caller waits for its result, so
 * both methods block.
 */
package com.adobe.adobepass.accessenabler.services.security;

import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.models.AccessCode;
import com.adobe.adobepass.accessenabler.models.OauthError;
import com.adobe.adobepass.accessenabler.models.PassApplication;
import com.adobe.adobepass.accessenabler.services.individualization.IndividualizationService;
import com.adobe.adobepass.accessenabler.services.network.NetworkRetrofit;
import com.adobe.adobepass.accessenabler.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hit the MVPD auth system to get an access token
 */
public class SecurityService {
    private static final String LOG_TAG = SecurityService.class.getName();

    private static final String NETWORK_ERROR = "{\"error\":\"network error\"}";

    private static final String O_BASE = "o";
    private static final String O_CLIENT = "client";
    private static final String O_REGISTER = "register";
    private static final String O_TOKEN = "token";

    private static final String GRANT_TYPE_REFRESH = "refresh";
    private static final String GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code";
    private static final String GRANT_TYPE_CREDENTIALS = "client_credentials";

    private static final String CODE_SOFTWARE_STATEMENT = "software_statement";
    private static final String CODE_REDIRECT_URI = "redirect_uri";
    private static final String CODE_DEVICE_ID = "platform_device_id";
    private static final String CODE_PLATFORM = "platform";
    private static final String CODE_VERSION = "platform_version";
    private static final String CODE_GRANT_TYPE = "grant_type";
    private static final String CODE_CLIENT_ID = "client_id";
    private static final String CODE_CLIENT_SECRET = "client_secret";

    /**
     * Default base host, replaced only when the constructor receives a non-null url.
     */
    private String baseURL = "sp.auth.adobe.com";
    /**
     * Client id and secret from registration; null until registerApplication succeeds, and set
     * back to null when the token endpoint rejects the client.
     */
    private PassApplication clientapp = null ;
    private AccessCode accessToken =  null;
    /**
     * Set only through registerApplication; getAccessCode returns null while it is null.
     */
    private String deviceInfo = null;
    private String softwareStatement;
    private String redirectUri;
    private int MAX_RETRY = 3;
    /**
     * One pool per instance; a cached pool reuses idle threads and creates new ones as tasks
     * arrive.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * The fields are assigned before the check, and construction fails with
     * IllegalArgumentException when Utils.decodeJWT returns null for the statement.
     */
    public SecurityService(String url, String statement, String uri) {
        softwareStatement = statement;
        redirectUri = uri;
        if (url != null) {
            baseURL = url;
        }
        if (Utils.decodeJWT(statement) == null) {
            throw new IllegalArgumentException("Invalid Software Statement");
        }
    }

    private void setDeviceInfo(String dinfo)
    {
        deviceInfo=dinfo;
    }

    /**
     * Returns a token string or null. Each of up to three passes makes sure a client is
     * registered, returns a valid stored token if there is one, and otherwise requests a new token
     * with the client credentials. R401 is dispatched after three failed passes.
     */
    public String getAccessCode() {

        int retry = MAX_RETRY;

        // This local shadows the field. After the first pass it holds whatever the last request
        // returned, so a null or invalid result leads to another request.
        AccessCode accessToken = AccessEnablerContext.getAccessEnablerStorageManager().getAccessToken();

        // Post-decrement gives exactly three passes: 3, 2 and 1 pass the test, and 0 fails.
        while (retry-- > 0) {
            if (deviceInfo == null) {
                Log.d(LOG_TAG, "Cannot get access token, invalid deviceInfo");
                return null;
            }
            // Registering here also covers the pass after the token endpoint cleared clientapp.
            if (clientapp == null) {
                registerApplication(deviceInfo);
            }
            if (clientapp == null) {
                Log.d(LOG_TAG, "Cannot get access token, application registration flow failed");
                return null;
            }
            // A stored token is only used once a client exists, so a failed registration returns
            // null even when a valid token is in storage.
            if (accessToken != null && accessToken.isValid()) {
                Log.d(LOG_TAG, "Using access token from storage");
                return accessToken.getAccess_token();
            }

            // Runs on the pool; an IOException from the call or from reading the error body
            // reaches the caller as ExecutionException.
            FutureTask<AccessCode> task = new FutureTask<>(new Callable<AccessCode>() {
                @Override
                public AccessCode call() throws IOException {
                    SecurityServiceAPI securityServiceAPI = NetworkRetrofit.getRetrofitClient(baseURL).create(SecurityServiceAPI.class);

                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/x-www-form-urlencoded");
                    headers.put("AP-SDK-Identifier", "android/3.6.1");
                    Map<String, String> body = new HashMap<String, String>();
                    body.put(CODE_CLIENT_ID, clientapp.getClient_id());
                    body.put(CODE_CLIENT_SECRET, clientapp.getClient_secret());
                    // With the client_credentials grant, the registered id and secret alone
                    // identify the app.
                    body.put(CODE_GRANT_TYPE, GRANT_TYPE_CREDENTIALS);

                    Call<AccessCode> call = securityServiceAPI.token(headers, body);

                    Response<AccessCode> response = call.execute();

                    if (response != null && response.isSuccessful()) {
                        Log.d(LOG_TAG, "Successfully fetched access token from server");
                        AccessCode accessCode = response.body();
                        // Saving the token lets the next call take it from storage without a
                        // network request.
                        AccessEnablerContext.getAccessEnablerStorageManager().setAccessToken(accessCode);
                        return accessCode;
                    } else {
                        if (response == null) {
                            Log.d(LOG_TAG, "Access token response from server is null");
                        }else {
                            Log.d(LOG_TAG, "Error access token response from server");
                            OauthError oauthError = OauthError.getContent(response.errorBody().string());
                            if (oauthError != null) {
                                Log.d(LOG_TAG, "Error: " + oauthError.getError());
                                // Only these two errors clear the client; any other error just
                                // makes the pass return null, and the next pass tries again with
                                // the same client.
                                switch (oauthError.getError()) {
                                    case "invalid_client":
                                        // fall thru
                                    case "unauthorized_client":
                                        // invalidate cache clients
                                        if (clientapp != null) {
                                            // Removing the cached entry makes registerApplication
                                            // contact the server instead of reloading the rejected
                                            // client.
                                            AccessEnablerContext.getAccessEnablerStorageManager().removeClientInfo(softwareStatement);
                                        }
                                        clientapp = null;
                                        break;
                                }
                            }
                        }
                        return null;
                    }
                }
            });
            try {
                executorService.execute(task);
                // get blocks this thread until the pool task finishes, which turns the
                // asynchronous call into a synchronous result.
                accessToken = task.get();
                if (accessToken != null && accessToken.isValid()) {
                    Log.d(LOG_TAG, "Access token fetched from server");
                    return accessToken.getAccess_token();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that get cleared, while the loop goes on to its next
                // pass.
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }

        Log.d(LOG_TAG, "Failed to fetch access token from server after " + MAX_RETRY + " retries");
        AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.R401);
        return null;
    }

    public String getRedirectUri() {
        return this.redirectUri;
    }

    /**
     * Drops the in-memory token and asks the storage manager to remove its copy; getAccessCode
     * starts each call from the token held in that storage.
     */
    public void invalidateAccessCode() {
        accessToken = null;
        AccessEnablerContext.getAccessEnablerStorageManager().removeAccessToken();
    }

    /**
     * Records the device info, then uses the client cached for this software statement or, if
     * there is none, registers with the server. A failure leaves clientapp null and dispatches
     * R400.
     */
    public void registerApplication(String dev_info) {
        setDeviceInfo(dev_info);
        clientapp = AccessEnablerContext.getAccessEnablerStorageManager().getClientInfo(softwareStatement);

        if (clientapp == null) {
            FutureTask<PassApplication> task = new FutureTask<>(new Callable<PassApplication>() {
                @Override
                public PassApplication call() throws IOException {
                    SecurityServiceAPI securityServiceAPI = NetworkRetrofit.getRetrofitClient(baseURL).create(SecurityServiceAPI.class);
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("X-Device-Info", dev_info);
                    headers.put("User-Agent", IndividualizationService.USER_AGENT);
                    headers.put("Content-Type", "application/json");
                    headers.put("AP-SDK-Identifier", "android/3.6.1");

                    Map<String, String> body = new HashMap<String, String>();
                    body.put(CODE_SOFTWARE_STATEMENT, softwareStatement);
                    if (redirectUri != null) {
                        body.put(CODE_REDIRECT_URI, "adobepass://" + redirectUri);
                    }

                    Call<PassApplication> call = securityServiceAPI.register(headers, body);
                    Response<PassApplication> response = call.execute();

                    if (response != null && response.isSuccessful()) {
                        Log.d(LOG_TAG, "Successfully fetched application registration client_id and client_secret from server");
                        PassApplication clientApplication = response.body();
                        return clientApplication;
                    } else {
                        if (response == null) {
                            Log.d(LOG_TAG, "Application registration response from server is null");
                        }else {
                            Log.d(LOG_TAG, "Error application registration response from server");
                            OauthError oauthError = OauthError.getContent(response.errorBody().string());
                            if (oauthError != null) {
                                Log.d(LOG_TAG, "Error : " + oauthError.getError());
                            }
                        }

                        // R400 is dispatched for both a null response and an error response.
                        AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.R400);
                        return null;
                    }
                }
            });
            try {
                executorService.execute(task);
                // get waits for the registration, and the result is cached only when non-null, so
                // a failure is tried again on the next call.
                clientapp = task.get();
                if (clientapp != null) {
                    AccessEnablerContext.getAccessEnablerStorageManager().setClientInfo(softwareStatement, clientapp);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.R400);
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                e.printStackTrace();
                AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.R400);
            }
        }
    }

}
