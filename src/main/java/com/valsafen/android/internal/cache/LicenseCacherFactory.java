/*
 * Exposed to JavaScript to create LicenseCacher instances that share this factory's script runner,
 * its user agent and its content protection init provider.
 */
package com.valsafen.android.internal.cache;

import android.webkit.JavascriptInterface;

import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider;
import com.valsafen.android.internal.util.JavaScript;

@SuppressWarnings({"unused"})
public class LicenseCacherFactory {

    private final JavaScript javaScript;
    private final String userAgent;
    private final ContentProtectionIntegrationInitProvider initProvider;

    public LicenseCacherFactory(JavaScript javaScript, ContentProtectionIntegrationInitProvider initProvider) {
        this.javaScript = javaScript;
        // The user agent is read once here, so every cacher from this factory uses the same
        // string.
        this.userAgent = javaScript.getUserAgentString();
        this.initProvider = initProvider;
    }

    @JavascriptInterface
    public LicenseCacher createLicenseCacher() {
        return new LicenseCacher(javaScript, userAgent, initProvider);
    }
}
