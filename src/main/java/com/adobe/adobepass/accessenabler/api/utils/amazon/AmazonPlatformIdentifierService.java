package com.adobe.adobepass.accessenabler.api.utils.amazon;

import android.os.Bundle;
import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.amazon.ottssotokenlib.SSOEnabler;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Fetches the Amazon SSO token by calling the async SSOEnabler API and blocking until its callback
 * sets the token.
 */
public class AmazonPlatformIdentifierService implements PlatformIdentifierService {
    private static final String LOG_TAG = AmazonPlatformIdentifierService.class.getName();
    private static final long AMAZON_SSO_TIMEOUT = 10000;
    private static AmazonPlatformIdentifierService instance;
    private String platformIdentifierToken;                  /*SSO Token*/
    private String platformIdentifierSSOStatus;
    private String platformIdentifierErrorCode;
    private String platformIdentifierErrorDescription;

    public SSOEnabler ssoEnabler;
    public SSOEnabler.SSOEnablerCallback ssoEnablerCallback;
    public Object syncSSOEnabler;

    /**
     * Registers the callback before any token request, so no reply can arrive unhandled.
     */
    private AmazonPlatformIdentifierService() {
        ssoEnabler = SSOEnabler.getInstance(AccessEnabler.getContext());
        ssoEnablerCallback = new SSOEnablerCallbackImpl();
        ssoEnabler.setSSOEnablerCallback(ssoEnablerCallback);

        /* Lock used to wait for the SSO token callbacks */
        syncSSOEnabler = new Object();
    }

    public static AmazonPlatformIdentifierService getInstance() {
        if (instance == null) {
            instance = new AmazonPlatformIdentifierService();
        }

        return instance;
    }

    @Override
    public String getPlatformIdentifierToken() {
        FutureTask<Boolean> ft = new FutureTask<Boolean>(new Runnable() {
            public void run() {
                ssoEnabler.getSSOTokenAsync();

                // Loops until a non-empty token is present. A failure callback wakes the waiter
                // but leaves the token null, so the loop waits again.
                while (platformIdentifierToken == null || platformIdentifierToken.isEmpty()) {
                    synchronized (syncSSOEnabler) {
                        try {
                            syncSSOEnabler.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Restores the interrupt flag after catching the interrupt.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }, null);

        try {
            // run() executes the task on the calling thread, so the wait happens here. The timed
            // get only starts after run() returns.
            ft.run();
            ft.get(AMAZON_SSO_TIMEOUT, TimeUnit.SECONDS);

            Log.d(LOG_TAG, "Platform token received: " + (platformIdentifierToken != null));
        }  catch (InterruptedException | ExecutionException | TimeoutException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }

        // May be null or empty if no token was delivered.
        return platformIdentifierToken;
    }

    public class SSOEnablerCallbackImpl extends SSOEnabler.SSOEnablerCallback {
        private static final String PLATFORM_IDENTIFIER_TOKEN = "SSOToken";
        private static final String PLATFORM_IDENTIFIER_STATUS = "request_status";
        private static final String PLATFORM_IDENTIFIER_ERROR_CODE = "ErrorCode";
        private static final String PLATFORM_IDENTIFIER_ERROR_DESCRIPTION = "ErrorDescription";

        private SSOEnablerCallbackImpl() {
        }

        /**
         * Stores the result before notifyAll, so the woken waiter sees the token when it re-checks
         * the loop condition.
         */
        public void getSSOTokenSuccess(Bundle result) {
            platformIdentifierSSOStatus = result.getString(PLATFORM_IDENTIFIER_STATUS);
            platformIdentifierToken = result.getString(PLATFORM_IDENTIFIER_TOKEN);
            Log.d(LOG_TAG, "SSO token received");
            synchronized (syncSSOEnabler) {
                syncSSOEnabler.notifyAll();
            }
        }

        public void getSSOTokenFailure(Bundle result) {
            platformIdentifierSSOStatus = result.getString(PLATFORM_IDENTIFIER_STATUS);
            platformIdentifierErrorCode = result.getString(PLATFORM_IDENTIFIER_ERROR_CODE);
            platformIdentifierErrorDescription = result.getString(PLATFORM_IDENTIFIER_ERROR_DESCRIPTION);
            Log.i(LOG_TAG, "Error Code :" + platformIdentifierErrorCode + "Error Description :" + platformIdentifierErrorDescription);
            synchronized (syncSSOEnabler) {
                syncSSOEnabler.notifyAll();
            }
        }
    }
}
