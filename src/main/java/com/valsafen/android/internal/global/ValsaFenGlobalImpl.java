/*
 * Holds process-wide ValsaFen settings: SSL settings, WebView settings and the registry of content
 * protection integrations, plus an Application reference that the caller supplies. The single
 * instance is built lazily from the application context on the first getSharedInstance call and
 * reused after that. Later calls ignore their context argument, so the first caller decides the
 * context used by the SSL settings. Content protection registrations are forwarded to the init
 * provider, and ValsaFenCore reads that provider when it creates its license cacher factory.
 */
package com.valsafen.android.internal.global;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ValsaFenGlobal;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory;
import com.valsafen.android.api.contentprotection.KeySystemId;
import com.valsafen.android.api.settings.SslSettings;
import com.valsafen.android.api.settings.WebViewSettings;
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider;
import com.valsafen.android.internal.settings.SslSettingsImpl;
import com.valsafen.android.internal.settings.WebViewSettingsImpl;

/**
 * Global ValsaFen data and settings. A single shared instance is created lazily by {@link #getSharedInstance(Context)}.
 */

public class ValsaFenGlobalImpl extends ValsaFenGlobal {

    private final SslSettings sslSettings;
    private final WebViewSettings webViewSettings;
    private final ContentProtectionIntegrationInitProvider initProvider;
    /**
     * The static field only ever holds an instance built from an application context, not the
     * caller's own context.
     */
    @SuppressLint("StaticFieldLeak")
    private static ValsaFenGlobalImpl instance;
    private Context appContext;
    private Application application;
    private ValsaFenCore core;

    private ValsaFenGlobalImpl(Context context) {
        this.appContext = context;

        this.sslSettings = new SslSettingsImpl(context);
        this.webViewSettings = new WebViewSettingsImpl();
        this.initProvider = new ContentProtectionIntegrationInitProvider();
    }

    /**
     * Gets the shared instance.
     *
     * @return the shared instance
     */
    @NonNull
    public static ValsaFenGlobalImpl getSharedInstance(@NonNull Context context) {
        // Only the first call creates the instance, and every later call returns that same object
        // whatever context it passes.
        if (instance == null) {
            // getApplicationContext is used so that the stored context is not tied to the lifetime
            // of an activity passed in.
            instance = new ValsaFenGlobalImpl(context.getApplicationContext());
        }
        return instance;
    }

    public Application getApplication() {
        // Returns null until setApplicationInstance has been called.
        return application;
    }

    public ContentProtectionIntegrationInitProvider getContentProtectionIntegrationInitProvider() {
        return initProvider;
    }

    @NonNull
    @Override
    public SslSettings getSsl() {
        return this.sslSettings;
    }

    @NonNull
    @Override
    public WebViewSettings getWebViewSettings() {
        return this.webViewSettings;
    }

    @Override
    public void registerContentProtectionIntegration(@NonNull String integrationUID, @NonNull KeySystemId keySystemId, @NonNull ContentProtectionIntegrationFactory factory) {
        // Registrations go into the shared provider, so they must be made before a core builds its
        // license cacher factory if that factory is to see them.
        this.initProvider.registerContentProtectionIntegration(integrationUID, keySystemId, factory);
    }

    @Override
    public void setApplicationInstance(@NonNull Application application) {
        this.application = application;
    }

    @Override
    public Cache getCache() {
        // Returns null here; ValsaFenCore.getCache reads its cache from the core's state wrapper
        // instead.
        return null;
    }

}
