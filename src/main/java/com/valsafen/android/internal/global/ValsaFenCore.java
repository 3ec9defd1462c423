/*
 * Builds a WebView-backed core that keeps the context it was given and exposes a cache held in the
 * shared state wrapper. Its helpers register native objects with the page's JavaScript under fixed
 * names, so scripts can reach a license cacher factory and a segment downloader. The license
 * cacher factory gets the content protection registrations held by the shared global instance.
 */
package com.valsafen.android.internal.global;

import android.content.Context;

import com.valsafen.android.api.ValsaFenDestroyedException;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.internal.ValsaFenWebView;
import com.valsafen.android.internal.cache.LicenseCacherFactory;
import com.valsafen.android.internal.cache.SegmentDownloadHelper;
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider;

class ValsaFenCore extends ValsaFenWebView {

    private final Context context;

    public ValsaFenCore(Context context) {
        super(null, null, context, null, null, true);
        this.context = context;
        // Runs after the context field is assigned, so any cache set-up here can already read it.
        maybeInitialiseCache();
    }

    private void maybeInitialiseCache() {
    }

    private void initialiseLicenseCacherFactory() {
        // This is the same provider that ValsaFenGlobalImpl.registerContentProtectionIntegration
        // fills, so the factory sees every integration registered there before this call.
        ContentProtectionIntegrationInitProvider contentProtectionIntegrationInitProvider = ValsaFenGlobalImpl.getSharedInstance(context).getContentProtectionIntegrationInitProvider();

        LicenseCacherFactory licenseCacherFactory = new LicenseCacherFactory(
                getStateWrapper().javaScript,
                contentProtectionIntegrationInitProvider
        );

        // Page scripts reach this object under this exact name, so the string must match what they
        // call.
        getStateWrapper().javaScript.addJavaScriptInterface(licenseCacherFactory, "valsafenNativeLicenseCacherFactory");
    }

    private void initialiseSegmentDownloadHelper() {
        SegmentDownloadHelper segmentDownloadHelper = new SegmentDownloadHelper(
                getStateWrapper().javaScript,
                context
        );

        getStateWrapper().javaScript.addJavaScriptInterface(segmentDownloadHelper, "valsafenNativeSegmentDownloader");
    }

    private void setCache(com.valsafen.android.api.cache.Cache cache) throws ValsaFenDestroyedException {
        // Stores the cache in the state wrapper, and getCache reads it back from there.
        getStateWrapper().cache = cache;
    }

    public com.valsafen.android.api.cache.Cache getCache() {
        return getStateWrapper().cache;
    }

}
