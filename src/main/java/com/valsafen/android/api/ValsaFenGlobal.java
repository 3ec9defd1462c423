/*
 * The abstract entry point for settings shared across the application. Callers get the one
 * instance through getSharedInstance, then read the cache, SSL and web view settings, or register
 * content protection integrations.
 */
package com.valsafen.android.api;

import android.app.Application;
import android.content.Context;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory;
import com.valsafen.android.api.contentprotection.KeySystemId;
import com.valsafen.android.api.settings.SslSettings;
import com.valsafen.android.api.settings.WebViewSettings;
import com.valsafen.android.internal.global.ValsaFenGlobalImpl;

/**
 * The settings and registrations shared by all player views of the application.
 */
public abstract class ValsaFenGlobal {
    /** The shared instance of the application of the given context. */
    public static ValsaFenGlobal getSharedInstance(Context context) {
        // The lookup is done by ValsaFenGlobalImpl; this method adds nothing to it.
        return ValsaFenGlobalImpl.getSharedInstance(context);
    }

    public abstract Cache getCache();

    public abstract SslSettings getSsl();

    public abstract WebViewSettings getWebViewSettings();

    /**
     * Links a factory to an integration id together with a key system id.
     */
    public abstract void registerContentProtectionIntegration(
            String integrationUID,
            KeySystemId keySystemId,
            ContentProtectionIntegrationFactory factory);

    public abstract void setApplicationInstance(Application application);
}
