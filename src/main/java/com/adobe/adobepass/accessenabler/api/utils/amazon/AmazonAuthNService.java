/*
 * Runs MVPD login and logout through the auth browser returned by
 * AccessEnablerContext.getAuthBrowserAFTV(), passing each an AuthNCallback. A successful login
 * hands off to UserProfileService on a background thread to fetch the authentication token, while
 * failure or cancel clears the selected provider. A successful logout reports the unauthenticated
 * state through the delegate, the tracking dispatcher and the advanced status dispatcher. The
 * single shared instance keeps no state of its own.
 */
package com.adobe.adobepass.accessenabler.api.utils.amazon;

import android.net.Uri;
import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.LegacyStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.api.profile.UserProfileService;
import com.adobe.adobepass.accessenabler.api.utils.AuthNCallback;
import com.adobe.adobepass.accessenabler.models.Event;

import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class AmazonAuthNService {
    private final String LOG_TAG =AmazonAuthNService.class.getName();
    private static AmazonAuthNService instance;

    /**
     * Lazily creates the shared instance; synchronized so that concurrent first calls all get the
     * same object.
     */
    public static synchronized AmazonAuthNService getInstance() {
        if (instance == null) {
            instance = new AmazonAuthNService();
        }

        return instance;
    }

    /**
     * Unconditionally true; no device or connection check happens here.
     */
    public boolean canPerformAuthentication() {
        return true;
    }

    public void doAuthentication(final String mvpdAuthNUrl) {
        final String currentMvpdId = AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId();
        // The current MVPD's TempPass flag becomes the passive-authentication argument of the load
        // call below.
        final boolean isTempPass = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getRequestor().
                getMvpd(currentMvpdId).isTempPass();
        Log.d(LOG_TAG, "Performing Amazon authentication: " + currentMvpdId + ", " + isTempPass);

        final AuthNCallback callback = new AuthNCallback() {
            @Override
            public void onSuccess() {
                Log.d(LOG_TAG, "Amazon login complete");
                Log.d(LOG_TAG, "Creating thread for fetching authentication token");

                // Create internal thread for fetching authentication token.
                FutureTask<Boolean> ft = new FutureTask<>(() -> {
                    // Runs inside the FutureTask on a fresh single-thread executor, so the token
                    // fetch does not block the thread delivering onSuccess; the returned true is
                    // never read.
                    UserProfileService.getInstance().doGetAuthenticationToken();
                    return true;
                });

                Executors.newSingleThreadExecutor().execute(ft);
            }

            @Override
            public void onConnectionFailed() {
                Log.d(LOG_TAG, "On Failed");
                // Both failure and cancel clear the selected provider; the isUserCanceled argument
                // is ignored.
                AccessEnabler.getCurrentInstance().setSelectedProvider(null);
            }

            @Override
            public void onCancelled(boolean isUserCanceled) {
                Log.d(LOG_TAG, "On Canceled");
                AccessEnabler.getCurrentInstance().setSelectedProvider(null);
            }
        };

        // Perform authentication via Amazon auth browser.
        AccessEnablerContext.getAuthBrowserAFTV().load(Uri.parse(mvpdAuthNUrl), Uri.parse("adobepass://android.app"), isTempPass, callback);
    }

    public void doLogout(final String mvpdLogoutUrl) {
        // Without a stored current MVPD id nothing is loaded, so no callback fires and no status
        // is reported.
        if (AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId() != null) {
            final AuthNCallback callback = new AuthNCallback(){
                @Override
                public void onSuccess() {
                    Log.d(LOG_TAG, "Amazon logout complete");

                    // Logout status is reported only on success; the failure and cancel handlers
                    // below just log, so this code leaves the authentication state as it was.
                    AccessEnabler.getDelegate().setAuthenticationStatus(0, "Logout");
                    LegacyStatusDispatcher.sendTrackingData(new Event(3, "User Not Authenticated Error", null), false, null);
                    AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.N000);
                }

                @Override
                public void onConnectionFailed() {
                    Log.d(LOG_TAG, "On Failed");
                }

                @Override
                public void onCancelled(boolean isUserCanceled) {
                    Log.d(LOG_TAG, "On Canceled");
                }
            };

            // Perform logout via Amazon auth browser.
            AccessEnablerContext.getAuthBrowserAFTV().load(Uri.parse(mvpdLogoutUrl), Uri.parse("adobepass://android.app"), false, callback);
        }
    }
}
