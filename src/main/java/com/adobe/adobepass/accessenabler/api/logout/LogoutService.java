/*
 * Performs logout once the requestor is set up. doLogout waits on waitRequestorSetup and picks a
 * redirect URL: a fixed companion-app address on Amazon SSO devices, otherwise one built from the
 * security service's redirect URI. For a current MVPD with a valid authentication token, it adds
 * token and client parameters. TempPass MVPDs are logged out by a direct request to the provider;
 * other cases open a URL through the companion app, Custom Tabs or the delegate's navigateToUrl.
 * Logout storage is cleared after every path, and dispatchLogoutStatus reports status 0 "Logout"
 * to the delegate, tracking and advanced status.
 */
package com.adobe.adobepass.accessenabler.api.logout;

import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.LegacyStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.models.AuthenticationToken;
import com.adobe.adobepass.accessenabler.models.Event;
import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.adobe.adobepass.accessenabler.services.network.NetworkRetrofit;
import com.adobe.adobepass.accessenabler.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import retrofit2.b;
import retrofit2.d;
import retrofit2.t;

/**
 * Singleton class for processing logout
 */

public class LogoutService {

    private static final String LOG_TAG = LogoutService.class.getCanonicalName();
    private static LogoutService instance;

    /**
     * The synchronized lazy check keeps concurrent first callers from creating two instances.
     */
    public static synchronized LogoutService getInstance() {
        if (instance == null) {
            instance = new LogoutService();
        }

        return instance;
    }

    public void doLogout() {
        // logout only if requestor config data is available
        // otherwise block the thread until requestor data is configured
        AccessEnablerContext.getAccessEnablerContext().waitRequestorSetup.block();

        // After the gate opens, a configuration that is not valid still aborts logout with an
        // exception before anything is cleared.
        if (!AccessEnablerContext.getAccessEnablerContext().getConfiguration().getIsValid()) {
            throw new RuntimeException("The requestor is not configured.");
        }

        Log.d(LOG_TAG, "Performing logout()");

        String redirectUrl;

        if (AccessEnablerContext.isAmazonSSOCompanionAppAvailable) {
            // Redirect to the FireTV companion app instead of a logout page
            String scheme = "adobepass";
            String host = "android.app";
            redirectUrl = scheme + "://" + host;
        } else {
            redirectUrl = "adobepass://" + AccessEnablerContext.getAccessEnablerSecurityService().getRedirectUri() + "/logout";
        }

        String mvpdId = AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId();

        // With no current MVPD there is nothing to end at the provider, so only the bare redirect
        // URL is used.
        if (mvpdId != null) {
            // The logout endpoint is only called if we have a valid authentication token for a previously authenticated MVPD.
            AuthenticationToken authenticationToken = AccessEnablerContext.getAccessEnablerStorageManager().getAuthenticationToken(true);
            if (authenticationToken != null && authenticationToken.isValid()) {
                // The provider URL here is the one Configuration stamped onto the configuration
                // that was received.
                String logoutUrl = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getServiceProviderUrl() + "/adobe-services/logout";
                Map<String, String> applicationData = AccessEnablerContext.getAccessEnablerConnectivity().getApplicationDataMap(true);
                if (applicationData != null) {
                    applicationData.put("mso_id", mvpdId);
                    applicationData.put("requestor_id", AccessEnablerContext.getAccessEnablerContext().getConfiguration().getRequestor().getId());
                    try {
                        if (authenticationToken.getSamlNameId() != null) {
                            // Both name_id and pi carry the same URL-encoded SAML name id.
                            applicationData.put("name_id", URLEncoder.encode(authenticationToken.getSamlNameId(), "UTF-8"));
                            applicationData.put("pi", URLEncoder.encode(authenticationToken.getSamlNameId(), "UTF-8"));
                        }
                        if (authenticationToken.getSessionIndex() != null) {
                            applicationData.put("session_index", URLEncoder.encode(authenticationToken.getSessionIndex(), "UTF-8"));
                        }
                        if (authenticationToken.getTransientPartOfGuid() != null) {
                            applicationData.put("p1", URLEncoder.encode(authenticationToken.getTransientPartOfGuid(), "UTF-8"));
                        }
                    } catch (UnsupportedEncodingException uee) {
                        Log.e(LOG_TAG, uee.getMessage());
                    }
                    applicationData.put("client_type", AccessEnablerContext.isAmazonSSOCompanionAppAvailable ? "firetv" : "android");
                    applicationData.put("client_version", "3.6.1");

                    Mvpd currentMvpd = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getRequestor().getMvpd(mvpdId);
                    // TempPass logout sends the parameters straight to the provider, with the
                    // provider URL as redirect_url, instead of opening a page; its status is
                    // dispatched from the asynchronous callback.
                    if (currentMvpd != null && currentMvpd.isTempPass()) {
                        applicationData.put("redirect_url", AccessEnablerContext.getAccessEnablerContext().getConfiguration().getServiceProviderUrl());
                        executeTempPassLogout(applicationData);
                    } else {
                        // Not a tempPass MVPD
                        applicationData.put("redirect_url", redirectUrl);
                        // redirectUrl now becomes the full logout URL, carrying the earlier
                        // redirect target as its redirect_url parameter.
                        redirectUrl = Utils.buildUrl(logoutUrl, applicationData);
                        executeLogout(redirectUrl);
                    }
                } else {
                    executeLogout(redirectUrl);
                }
            }
            else {
                executeLogout(redirectUrl);
            }
        }
        else {
            executeLogout(redirectUrl);
        }

        // Storage is cleared right after logout is started, without waiting for the asynchronous
        // TempPass response.
        AccessEnablerContext.getAccessEnablerStorageManager().logoutStorage();
    }

    public void completeLogout() {
        if (AccessEnablerContext.isChromeCustomTabsAvailable) {
            AccessEnablerContext.getAndroidAuthenticationService().completeLogout();
        }
    }

    private void executeLogout(String redirectUrl) {
        if (AccessEnablerContext.isAmazonSSOCompanionAppAvailable) {
            // If the companion app cannot authenticate, nothing is launched and this method
            // dispatches no status.
            if (AccessEnablerContext.getAmazonAuthenticationService().canPerformAuthentication()) {
                // Launch companion app on the remote device to perform logout.
                AccessEnablerContext.getAmazonAuthenticationService().doLogout(redirectUrl);
            }
        } else if (AccessEnablerContext.isChromeCustomTabsAvailable) {
            // The tab opens only for a current MVPD, but the logout status is dispatched either
            // way.
            if (AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId() != null) {
                // Launch Chrome Custom Tabs web view to perform logout.
                AccessEnablerContext.getAndroidAuthenticationService().doLogout(redirectUrl);
            }
            dispatchLogoutStatus();
        } else {
            // Invoke the navigateToUrl delegate method to
            // navigate to the specified URL.
            AccessEnabler.getDelegate().navigateToUrl(redirectUrl);
        }
    }

    private void executeTempPassLogout(Map<String, String> applicationData) {
        String spUrl = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getServiceProviderUrl();

        LogoutServiceAPI service = NetworkRetrofit.getRetrofitClient(spUrl).b(LogoutServiceAPI.class);
        b<String> call = service.temppasslogout(applicationData);
        call.v(new d<String>() {
            @Override
            public void onResponse(b<String> call, t<String> response) {
                // Both branches dispatch the same logout status and differ only in log level, so
                // the local outcome does not depend on the provider's answer.
                if (response.b() < 400) {
                    Log.d(LOG_TAG, "Logout endpoint responded with status: " + response.b());
                    dispatchLogoutStatus();
                } else {
                    Log.e(LOG_TAG, "Logout endpoint responded with status: " + response.b());
                    dispatchLogoutStatus();
                }
            }

            @Override
            public void onFailure(b<String> call, Throwable t) {
                Log.e(LOG_TAG, "Logout endpoint failed because of: ", t);
                dispatchLogoutStatus();
            }
        });
    }

    // Deliver the delegate status response
    private void dispatchLogoutStatus() {
        // AccessEnabler delegate status
        AccessEnabler.getDelegate().setAuthenticationStatus(0, "Logout");

        // The tracking event is sent without waiting, alongside the N000 advanced status.
        LegacyStatusDispatcher.sendTrackingData(new Event(3, "User Not Authenticated Error", null), false, null);
        AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.N000);
    }
}
