/*
 * Runs setRequestor. It stores the provider URLs, defaulting to sp.auth.adobe.com, clears cached
 * metadata and authentication data, starts one Configuration request per URL and then blocks the
 * calling thread until a shared ready flag is set. The per-URL callbacks share a pending counter:
 * a bundle with a configuration installs it, and failures count down so that only the last one
 * reports setRequestorComplete(0). If a configuration was received, the method then imports
 * storage, registers with the security service, may start passive authentication, reports
 * completion 1, opens waitRequestorSetup and requests platform SSO tokens.
 */
package com.adobe.adobepass.accessenabler.api.configuration;

import android.os.Bundle;
import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AccessEnablerCallback;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.api.utils.amazon.PlatformSSOService;
import com.adobe.adobepass.accessenabler.models.PassConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton class for configuration processing
 */

public class ConfigurationService {

    private static final String LOG_TAG = ConfigurationService.class.getCanonicalName();
    private static ConfigurationService instance;

    /**
     * Replaced for each doSetRequestor call and polled by it. It is set by the first successful
     * configuration callback, or once every URL has answered.
     */
    private AtomicBoolean configurationReady = new AtomicBoolean(false);

    /**
     * The synchronized lazy check keeps concurrent first callers from creating two instances.
     */
    public static synchronized ConfigurationService getInstance() {
        if (instance == null) {
            instance = new ConfigurationService();
        }
        return instance;
    }

    public void doSetRequestor(Bundle settings) {
        Log.d(LOG_TAG, "Performing setRequestor() call");

        String requestorId = settings.getString("requestor_id");

        // If the service provider url was not set use sp.auth as the default
        ArrayList<String> spUrls = settings.getStringArrayList("sp_urls");

        // Only a null list gets the one-element default; an empty list passed in is kept and
        // rejected by the check below.
        AccessEnablerContext.setSpUrls(spUrls  == null ? new ArrayList<String>(Collections.singletonList("sp.auth.adobe.com")) : spUrls);

        if (requestorId == null || AccessEnablerContext.getSpUrls() == null || AccessEnablerContext.getSpUrls().size() == 0) {
            throw new RuntimeException("The requestor or service provider URL is not configured");
        } else {
            // Clearing happens under metadataCacheLock so it is serialized with any other code
            // that holds that lock.
            synchronized (AccessEnablerContext.getAccessEnablerContext().metadataCacheLock) {
                AccessEnablerContext.getAccessEnablerContext().setMetadataCache(null);
            }
            AccessEnablerContext.getAccessEnablerContext().setGenericAuthNData(null);
            AccessEnablerContext.getAccessEnablerContext().resetStatusBeforeSetRequestor();
            configurationReady = new AtomicBoolean(false);
            // Callbacks capture this local flag rather than the field, so a late callback from an
            // earlier call sets only that call's flag and cannot end this call's wait.
            final AtomicBoolean ready = configurationReady;
            // The counter starts at the number of URLs; with 3 URLs that all fail, failures take
            // it to 2, 1 and 0, and only the one reaching 0 reports completion 0 and sets ready.
            final AtomicInteger pending = new AtomicInteger(AccessEnablerContext.getSpUrls().size());
            synchronized (AccessEnablerContext.getSpUrls()) {
                for (final String spUrl : AccessEnablerContext.getSpUrls()) {

                    AccessEnablerCallback<Bundle> callback = new AccessEnablerCallback<Bundle>() {
                        @Override
                        public void onResponse(Bundle response) {

                            // deliver the delegate status response
                            PassConfiguration passConfiguration = (PassConfiguration) response.getSerializable("Configuration");
                            if (passConfiguration != null) {
                                Log.d(LOG_TAG, "Configuration successfully received from: " + spUrl);
                                long currentDeviceTime = new Date().getTime();
                                long serverTime = passConfiguration.getServerTime();
                                // Clock check example: device time 1,000,100,000 ms and server
                                // time 1,000,000,000 ms give a delta of 100,000, beyond 59,000, so
                                // CFG100 is dispatched; a server time of 0 or less skips the
                                // check.
                                if (serverTime > 0) {
                                    long delta = currentDeviceTime - serverTime;
                                    if ((delta > 59000) || (delta < -59000)) {
                                        AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.CFG100);
                                    }
                                }

                                // Each success overwrites the stored configuration, so if several
                                // URLs succeed the last to arrive wins, even after the wait has
                                // ended.
                                AccessEnablerContext.getAccessEnablerContext().setConfiguration(passConfiguration);

                                AccessEnablerContext.getAccessEnablerContext().setIsConfigDataReceived(true);

                                AccessEnablerContext.getAccessEnablerStorageManager().setCurrentRequestor(passConfiguration.getRequestor());
                            } else {
                                // A bundle without a configuration counts as one failed URL;
                                // setRequestor completes with 0 (failure) once every URL failed.
                                if (pending.decrementAndGet() > 0) {
                                    // Earlier failures return without setting ready, so the wait
                                    // continues for the URLs still outstanding.
                                    return;
                                }
                                // If another URL already delivered a configuration, the final
                                // failure reports nothing.
                                if (!AccessEnablerContext.getAccessEnablerContext().getIsConfigDataReceived()) {
                                    Log.d(LOG_TAG, "Performing setRequestor() completion status: 0");
                                    AccessEnabler.getDelegate().setRequestorComplete(0);
                                }
                            }
                            // Set on success, or after the last URL has answered, so the wait
                            // loop below always ends.
                            ready.set(true);
                        }

                        @Override
                        public void onFailure(Bundle data) {
                            // Same counting as the no-configuration branch above: only the last
                            // outstanding URL decides, and only if nothing succeeded.
                            if (pending.decrementAndGet() > 0) {
                                return;
                            }
                            if (!AccessEnablerContext.getAccessEnablerContext().getIsConfigDataReceived()) {
                                AccessEnabler.getDelegate().setRequestorComplete(0);
                            }
                            ready.set(true);
                        }
                    };

                    // For each url - request configuration
                    new Configuration(spUrl, requestorId, callback);

                }
            }

            // Wait until configuration is returned by configuration service
            while (!ready.get()) {
                try {
                    // Blocks the calling thread by polling every 50 ms, so this method must not
                    // run on the main thread. With several URLs, the first success or the last
                    // response ends the wait.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the loop keeps waiting for ready regardless.
                    Thread.currentThread().interrupt();
                }
            }
            ready.set(false);

            // The failure case was already reported as 0 by the callbacks, so only the success
            // path continues here.
            if (AccessEnablerContext.getAccessEnablerContext().getIsConfigDataReceived()) {
                AccessEnablerContext.getAccessEnablerStorageManager().importStorage();

                // register with security service
                AccessEnablerContext.getAccessEnablerSecurityService().registerApplication(AccessEnabler.getOption("device_info"));

                // try passive authentication
                if (AccessEnablerContext.isChromeCustomTabsAvailable) {
                    // Passive authentication is tried only when Custom Tabs are available and the
                    // service allows it; N001 is dispatched before it starts.
                    if (AccessEnablerContext.getAndroidAuthenticationService().canPerformPassiveAuthentication()) {
                        AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.N001);
                        AccessEnablerContext.getAndroidAuthenticationService().doPassiveAuthentication();
                    }
                }

                // give feedback back to the delegate
                AccessEnabler.getDelegate().setRequestorComplete(1);

                // Opening this gate releases threads blocked in LogoutService.doLogout.
                AccessEnablerContext.getAccessEnablerContext().waitRequestorSetup.open();

                if (AccessEnablerContext.isAmazonSSOCompanionAppAvailable) {
                    synchronized (AccessEnablerContext.getSpUrls()) {
                        // Tokens are requested for each provider URL only after completion 1 has
                        // been reported.
                        for (String spUrl: AccessEnablerContext.getSpUrls()) {
                            PlatformSSOService.getInstance().getPlatformSSOToken(spUrl);
                        }
                    }
                }
            }
        }
    }
}
