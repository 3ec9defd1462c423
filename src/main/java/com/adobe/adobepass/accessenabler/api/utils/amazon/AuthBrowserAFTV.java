/*
 * Drives authentication through the companion app. load packs the authentication URI, user agent
 * and completion URI into a Bundle and sends it via CompanionAppCommunicator with this object's
 * Messenger as the reply target, keeping the caller's AuthNCallback. Replies reach AuthMsgHandler
 * on the main looper: an authentication result triggers a cookie request per SP URL and then the
 * stored callback, and each cookie reply is written into the WebView CookieManager for every SP
 * URL.
 */
package com.adobe.adobepass.accessenabler.api.utils.amazon;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.webkit.CookieManager;

import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.utils.AuthBrowser;
import com.adobe.adobepass.accessenabler.api.utils.AuthNCallback;
import com.adobe.adobepass.accessenabler.services.individualization.IndividualizationService;

import java.util.HashMap;
import java.util.Map;

public class AuthBrowserAFTV implements AuthBrowser {
    private static final String LOG_TAG = "AuthBrowserAFTV";

    private static AuthBrowserAFTV instance;

    private AuthMsgHandler hnd = new AuthMsgHandler();
    private Messenger authMessenger = new Messenger(hnd);
    private CompanionAppCommunicator link = CompanionAppCommunicator.getInstance();
    /**
     * Holds only the callback of the latest load; a second load before the first reply replaces
     * it, so the earlier reply reaches the newer callback.
     */
    private AuthNCallback callback;

    private AuthBrowserAFTV() {
    }

    public static synchronized AuthBrowserAFTV getInstance() {
        if (instance == null) {
            instance = new AuthBrowserAFTV();
        }

        return instance;
    }

    /* Stores the cookies received from the companion app for every SP URL */
    private void updateCookies(final String strCookies) {
        if (strCookies == null) {
            return;
        }

        final CookieManager cm = CookieManager.getInstance();
        // Session cookies are dropped first, then each ';'-separated cookie is set on every SP
        // URL; e.g. "a=1; b=2" with two SP URLs makes four setCookie calls.
        cm.removeSessionCookie();

        for (String spUrl : AccessEnablerContext.getSpUrls()) {
            for (String curCookie : strCookies.split(";")) {
                cm.setCookie(spUrl, curCookie.trim());
            }
        }
    }

    @Override
    public void load(final Uri authenticationUri, final Uri redirectUri, final boolean isPassiveAuthentication,
                     final AuthNCallback callback) {
        final Bundle bundle = new Bundle();
        bundle.putString("authUri", authenticationUri.toString());
        bundle.putString("userAgentExtraParameters", IndividualizationService.USER_AGENT);

        if (isPassiveAuthentication == true) {
            // Use the "redirect_url" parameter as the completion URI for passive authentication.
            bundle.putString("authCompleteUri", authenticationUri.getQueryParameter("redirect_url"));
        } else {
            bundle.putString("authCompleteUri", "adobepass://android.app");
        }

        this.callback = callback;

        link.sendMessage(
            (isPassiveAuthentication == true) ? 3 : 2,
            bundle,
            authMessenger
        );
    }

    @Override
    public Map<String, String> getCookies() {
        final Map<String, String> cookies = new HashMap<>();

        // Cookies arrive asynchronously in the message handler.
        for (final String spUrl : AccessEnablerContext.getSpUrls()) {
            final Bundle bundle = new Bundle();
            String url = spUrl;
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }

            bundle.putString("url", url);
            link.sendMessage(4, bundle, authMessenger);
        }

        // The map is always empty; cookie values reach the app only through the CookieManager in
        // updateCookies.
        return cookies;
    }

    @Override
    public void cancel() {
        // Nothing to cancel.
    }

    public class AuthMsgHandler extends Handler {
        public AuthMsgHandler() {
            // Bound to the main looper, so the callbacks and cookie writes run on the main thread.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(final Message msg) {
            Bundle b = msg.getData();
            switch (msg.what) {
                case 1:
                    break;
                case 4: {
                    final String strCookies = b.getString("cookie");
                    updateCookies(strCookies);
                    break;
                }
                // what 3 falls through into what 2 after its extra log line, so both reply kinds
                // share the result handling.
                case 3:
                    Log.d(LOG_TAG, "Passive authentication");
                case 2: {
                    Log.d(LOG_TAG, "Starting authentication");

                    final String result = b.getString("result");
                    Log.d(LOG_TAG, "Authentication result :" + result);

                    // A missing result calls no callback at all.
                    if (result != null) {
                        switch (result) {
                            case "success":
                                // Request the cookies and let the SDK complete processing.
                                getCookies();
                                callback.onSuccess();
                                break;

                            case "onCancelled":
                                // The user cancelled out of authentication.
                                callback.onCancelled(true);
                                break;

                            case "failure":
                                // Fall through to handle failure case the same way.

                            default:
                                // Unknown result - communicate such back to SDK so processing can complete.
                                callback.onConnectionFailed();
                                break;
                        }
                    }

                    break;
                }

                default:
                    super.handleMessage(msg);
            }
        }
    }
}
