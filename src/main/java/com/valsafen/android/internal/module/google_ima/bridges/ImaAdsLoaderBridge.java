/*
 * Connects page JavaScript to the native IMA ads loader. requestAds, contentComplete and destroy
 * are posted to GoogleImaIntegration on the main thread. Results come back through
 * onAdsLoaderLoaded and onAdsLoaderError, which run script against the
 * imaAndroidAdsLoaderEventHandler object.
 */
package com.valsafen.android.internal.module.google_ima.bridges;

import android.webkit.JavascriptInterface;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.valsafen.android.internal.module.google_ima.GoogleImaIntegration;
import com.valsafen.android.internal.source.ima.ImaAdError;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.utils.ThreadUtil;

public class ImaAdsLoaderBridge {

  private final GoogleImaIntegration imaController;
  public static final String IMA_ADS_LOADER_BRIDGE = "imaAdsLoaderBridge";
  public static final String IMA_ADSLOADER_EVENT_HANDLER_BRIDGE = "imaAndroidAdsLoaderEventHandler";
  private JavaScript javaScript;

  public ImaAdsLoaderBridge(GoogleImaIntegration imaController, JavaScript javaScript) {
    this.imaController = imaController;
    this.javaScript = javaScript;
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void requestAds(final String requestJson, final String renderSettingsJson) {
    // Both JSON strings are handed to the controller unparsed; parsing happens inside requestAds
    // on the main thread.
    ThreadUtil.postToMainThread(() -> imaController.requestAds(requestJson, renderSettingsJson));
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void contentComplete() {
    ThreadUtil.postToMainThread(imaController::contentComplete);
  }

  @SuppressWarnings("unused")
  @JavascriptInterface
  public void destroy() {
    ThreadUtil.postToMainThread(imaController::destroyAdsLoader);
  }

  public void onAdsLoaderLoaded() {
      javaScript.execute( "imaAndroidAdsLoaderEventHandler.onAdsLoaderLoaded();" );
  }

  public void onAdsLoaderError(AdError error) {
      // The error is wrapped in ImaAdError, serialized and inserted directly as the script call's
      // argument.
      javaScript.execute( "imaAndroidAdsLoaderEventHandler.onAdsLoaderError(" + ValsaFenSerializer.toJson(new ImaAdError(error)) + ");");
  }

}
