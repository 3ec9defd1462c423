/*
 * Exposed to JavaScript to download offline DRM licenses with ExoPlayer's OfflineLicenseHelper and
 * to release them later. cacheLicense builds DRM init data from a JSON initializer and base64 init
 * data, then runs a LicenseCachingTask in the background. On success it stores the helper under
 * the base64 form of the returned bytes before reporting to JS. evictLicense and reset look up
 * that helper by the same string. Results go back to JS by callback id through one handler.
 */
package com.valsafen.android.internal.cache;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.valsafen.android.internal.bridge.BytesJavaScriptCallback;
import com.valsafen.android.internal.bridge.InternalErrorCode;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.bridge.JavaScriptCallbackInterface;
import com.valsafen.android.internal.bridge.VoidJavaScriptCallback;
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider;
import com.valsafen.android.internal.exoplayer.drm.MediaDrmCallbackHelper;
import com.valsafen.android.internal.exoplayer.dto.DrmInitializer;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings({"unused"})
public class LicenseCacher {

    private static final String TAG = LicenseCacher.class.getSimpleName();

    // Maps the base64 license key to the helper that downloaded it, so that eviction and reset use
    // the same helper.
    private Map<String, OfflineLicenseHelper> licenseHelperList = new HashMap<>();

    private final JavaScriptCallbackHandler callbackHandler;
    private final String userAgent;
    private final ContentProtectionIntegrationInitProvider initProvider;

    LicenseCacher(JavaScript javaScript, String userAgent, ContentProtectionIntegrationInitProvider initProvider) {
        callbackHandler = createCallbackHandler(javaScript);
        this.userAgent = userAgent;
        this.initProvider = initProvider;
    }

    private JavaScriptCallbackHandler createCallbackHandler(JavaScript javaScript) {
        // Results are delivered to the JS object at valsafenCacheUtils.cacheCallbackHandler.
        return new JavaScriptCallbackHandler(javaScript, "valsafenCacheUtils.cacheCallbackHandler");
    }

    private static DrmInitData createDrmInitData(DrmInitializer drmInitializer, byte[] initData) {

        // The key system's uuid must be a valid UUID string; otherwise UUID.fromString throws
        // IllegalArgumentException.
        UUID uuid = UUID.fromString(drmInitializer.keySystem.uuid);

        DrmInitData.SchemeData schemeData = new DrmInitData.SchemeData(
            uuid,
            drmInitializer.mimeType,
            initData
        );
        return new DrmInitData(schemeData);
    }

    @JavascriptInterface
    public void cacheLicense(String jsonDrmInitializer, String base64InitData, int callbackId) throws UnsupportedDrmException {
        DrmInitializer drmInitializer = ValsaFenSerializer.fromJson(jsonDrmInitializer, DrmInitializer.class);

        MediaDrmCallback drmCallback = MediaDrmCallbackHelper.createMediaDrmCallback(
            drmInitializer.drmConfiguration, userAgent, initProvider
        );

        UUID drmScheme = UUID.fromString(drmInitializer.keySystem.uuid);

        // Flags 0 is Base64.DEFAULT decoding.
        final DrmInitData drmInitData = createDrmInitData(drmInitializer, Base64.decode(base64InitData, 0));

        final BytesJavaScriptCallback callback = new BytesJavaScriptCallback(callbackId, callbackHandler, null);

        // A new helper and DRM session manager are created for each call, with empty key request
        // parameters.
        OfflineLicenseHelper licenseHelper =
            new OfflineLicenseHelper(
                new DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(drmScheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .setKeyRequestParameters(new HashMap<>())
                    .build(drmCallback),
                new DrmSessionEventListener.EventDispatcher()
            );

        // The wrapper records the helper before forwarding, so the key is known to evictLicense
        // once JS hears of success.
        new LicenseCachingTask(drmInitData, licenseHelper, new JavaScriptCallbackInterface<byte[]>() {
            @Override
            public void onSucces(byte[] result) {
                // evictLicense and reset must be given this exact string to find the helper.
                String licenseKey = Base64.encodeToString(result, 0);
                licenseHelperList.put(licenseKey, licenseHelper);
                callback.onSucces(result);
            }

            @Override
            public void onError(InternalErrorCode internalErrorCode, String message) {
                callback.onError(internalErrorCode, message);
            }
        }).execute();
    }

    @JavascriptInterface
    public void evictLicense(String licenseKey, int callbackId) {

        final VoidJavaScriptCallback callback = new VoidJavaScriptCallback(callbackId, callbackHandler);

        // An unknown key is reported as success without releasing anything.
        if (licenseHelperList.containsKey(licenseKey)) {
            // Decoding the key string gives back the bytes returned by the download, which are
            // passed to releaseLicense.
            byte[] licenseInfo = Base64.decode(licenseKey, Base64.NO_WRAP);
            new LicenseEvictTask(licenseInfo, licenseHelperList.get(licenseKey), callback).execute();
        } else {
            callback.onSucces();
        }
    }

    @JavascriptInterface
    public void reset(String licenseKey) {
        // Releases the helper and forgets it without calling releaseLicense; an unknown key is
        // ignored.
        if (licenseHelperList.containsKey(licenseKey)) {
            licenseHelperList.get(licenseKey).release();
            licenseHelperList.remove(licenseKey);
        }
    }
}
