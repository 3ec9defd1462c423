/*
 * Fetches the Amazon SSO token synchronously on top of the asynchronous SSOEnabler API. The
 * constructor registers an SSOEnablerCallbackImpl, whose success and failure methods store the
 * reply in shared fields and notifyAll on syncSSOEnabler. getPlatformIdentifierToken starts the
 * request on a worker thread that waits on that monitor until a token, a failure or a 10-second
 * deadline, while the caller blocks on the worker for at most the same time and then returns
 * whatever the token field holds.
 */
package com.adobe.adobepass.accessenabler.api.utils.amazon;

import android.os.Bundle;
import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.amazon.ottssotokenlib.SSOEnabler;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AmazonPlatformIdentifierService implements PlatformIdentifierService {
    private static final String LOG_TAG = AmazonPlatformIdentifierService.class.getName();
    /**
     * Used twice: as the worker's wait deadline and as the caller's FutureTask.get limit, both
     * 10000 ms.
     */
    private static final long AMAZON_SSO_TIMEOUT = 10000;
    private static AmazonPlatformIdentifierService instance;
    private String platformIdentifierToken;                  /*SSO Token*/
    private String platformIdentifierSSOStatus;
    private String platformIdentifierErrorCode;
    private String platformIdentifierErrorDescription;
    private boolean platformIdentifierSSOFailed;

    public SSOEnabler ssoEnabler;
    public SSOEnabler.SSOEnablerCallback ssoEnablerCallback;
    public Object syncSSOEnabler;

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
                synchronized (syncSSOEnabler) {
                    // Cleared before each request so a failure from an earlier call does not end
                    // this wait at once; the token field is not cleared, so a non-empty token from
                    // an earlier success ends the loop immediately and is returned again.
                    platformIdentifierSSOFailed = false;
                    ssoEnabler.getSSOTokenAsync();
                    long deadline = System.currentTimeMillis() + AMAZON_SSO_TIMEOUT;

                    // Waits until a non-empty token is present, a failure callback arrives or
                    // the timeout passes.
                    while (platformIdentifierToken == null || platformIdentifierToken.isEmpty()) {
                        long remaining = deadline - System.currentTimeMillis();
                        if (platformIdentifierSSOFailed || remaining <= 0) {
                            break;
                        }
                        try {
                            // wait releases the monitor, letting the callbacks enter their
                            // synchronized blocks to notify; after each wake the deadline is
                            // recomputed, e.g. a wake at 3000 ms with no token waits the remaining
                            // 7000 ms.
                            syncSSOEnabler.wait(remaining);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }, null);

        try {
            // The task runs on its own thread, so the timed get bounds the wait here.
            new Thread(ft).start();
            // On TimeoutException or ExecutionException the error is only printed and the current
            // field value, possibly null, is returned.
            ft.get(AMAZON_SSO_TIMEOUT, TimeUnit.MILLISECONDS);

            Log.d(LOG_TAG, "Platform token received: " + (platformIdentifierToken != null));
        }  catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (ExecutionException | TimeoutException e) {
            e.printStackTrace();
        }

        return platformIdentifierToken;
    }

    public class SSOEnablerCallbackImpl extends SSOEnabler.SSOEnablerCallback {
        private static final String PLATFORM_IDENTIFIER_TOKEN = "SSOToken";
        private static final String PLATFORM_IDENTIFIER_STATUS = "request_status";
        private static final String PLATFORM_IDENTIFIER_ERROR_CODE = "ErrorCode";
        private static final String PLATFORM_IDENTIFIER_ERROR_DESCRIPTION = "ErrorDescription";

        private SSOEnablerCallbackImpl() {
        }

        public void getSSOTokenSuccess(Bundle result) {
            platformIdentifierSSOStatus = result.getString(PLATFORM_IDENTIFIER_STATUS);
            // The failure flag is not set here, so a success Bundle without a token leaves the
            // worker waiting until the deadline.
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
                // Set under the lock before notifyAll so the woken worker sees it and leaves the
                // loop without a token.
                platformIdentifierSSOFailed = true;
                syncSSOEnabler.notifyAll();
            }
        }
    }
}
