/*
 * Connects page JavaScript to the native IMA ad manager in both directions. Playback calls from
 * JavaScript are posted to GoogleImaIntegration on the main thread, while getVolume, setVolume and
 * getCuePoints call it directly on the calling thread. Native ad events arrive through onAdEvent
 * and onAdErrorEvent and go back to the page as script strings run by JavaScript.execute.
 * currentAd and currentRemainingTime are shared between the JavaScript interface thread and the
 * main thread, and start resets both.
 */
package com.valsafen.android.internal.module.google_ima.bridges;

import android.webkit.JavascriptInterface;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.valsafen.android.internal.module.google_ima.GoogleImaIntegration;
import com.valsafen.android.internal.source.ima.ImaAd;
import com.valsafen.android.internal.source.ima.ImaAdError;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.utils.ThreadUtil;

public class ImaAdManagerBridge {

    private final GoogleImaIntegration imaController;
    public static final String IMA_AD_MANAGER_BRIDGE = "imaAdManagerBridge";
    public static final String IMA_EVENT_HANDLER_BRIDGE = "imaAndroidEventHandler";
    private JavaScript javaScript;
    /**
     * -1 means no remaining time has been fetched yet since the last start.
     */
    private double currentRemainingTime = -1;
    /**
     * Set on a LOADED event and cleared on COMPLETED or start; read by getCurrentAd and attached
     * to every forwarded event.
     */
    private Ad currentAd = null;

    public ImaAdManagerBridge(GoogleImaIntegration imaController, JavaScript javaScript) {
        this.imaController = imaController;
        this.javaScript = javaScript;
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void start() {
        // Set immediately, not waiting for the getter call.
        currentRemainingTime = -1;
        currentAd = null;

        ThreadUtil.postToMainThread(imaController::start);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void resume() {
        ThreadUtil.postToMainThread(imaController::resume);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void pause() {
        ThreadUtil.postToMainThread(imaController::pause);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void stop() {
        ThreadUtil.postToMainThread(imaController::stop);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void destroy() {
        ThreadUtil.postToMainThread(imaController::destroyAdManager);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public double getRemainingTime() {
        // Returns the last known value; the fresh one is fetched on the main thread for the next call.
        ThreadUtil.postToMainThread(() -> currentRemainingTime = imaController.getRemainingTime());
        return currentRemainingTime;
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public double getVolume() {
        return imaController.getVolume();
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void setVolume(double volume) {
        imaController.setVolume((float) volume);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void skip() {
        ThreadUtil.postToMainThread(imaController::skip);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getCuePoints() {
        return ValsaFenSerializer.toJson(imaController.getCuePoints());
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getCurrentAd() {
        // Can return 'null'. This is OK.
        Ad ad = this.currentAd;
        return ad != null ? ValsaFenSerializer.toJson(new ImaAd(ad)) : null;
    }

    /**
     * Order matters: LOADED stores the ad before forwarding, so the 'loaded' event carries it, and
     * COMPLETED clears it only after forwarding, so 'complete' still carries the finished ad.
     * Types that ImaUtil maps to null are not forwarded but still update currentAd.
     */
    public void onAdEvent(String eventType, Ad currentAd) {

        String webEventType = ImaUtil.toWebEventType(eventType);

        if (eventType.equalsIgnoreCase(AdEvent.AdEventType.LOADED.name())) {
            this.currentAd = currentAd;
        }

        if (webEventType != null) {
            Ad ad = this.currentAd;
            // With no stored ad, the string "null" goes to the serializer in place of an ImaAd;
            // the third argument is always null.
            javaScript.execute("imaAndroidEventHandler.onAdEvent('" + webEventType + "'," + ValsaFenSerializer.toJson(ad != null ? new ImaAd(ad) : "null") + ", null);");
        }

        if (eventType.equalsIgnoreCase(AdEvent.AdEventType.COMPLETED.name())) {
            this.currentAd = null;
        }
    }

    public void onAdErrorEvent(AdError error) {
        // The IMA error is wrapped in ImaAdError so it can be serialized and passed straight into
        // the handler call.
        javaScript.execute("imaAndroidEventHandler.onAdErrorEvent(" + ValsaFenSerializer.toJson(new ImaAdError(error)) + ");");
    }

}
